// Stand-in for the B4A runtime's CSBuilder: rich text built from spans that open and close.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.TextPaint;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayDeque;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	/** The open spans, each with the position where it starts. */
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder Typeface(final Typeface typeface) {
		return start(new MetricAffectingSpan() {
			public void updateMeasureState(TextPaint paint) {
				paint.setTypeface(typeface);
			}

			public void updateDrawState(TextPaint paint) {
				paint.setTypeface(typeface);
			}
		});
	}

	public CSBuilder Color(int color) {
		return start(new ForegroundColorSpan(color));
	}

	private CSBuilder start(Object span) {
		open.push(new Object[] {span, getObject().length()});
		return this;
	}

	/** Closes the last opened span over the text appended since it opened. */
	public CSBuilder Pop() {
		Object[] s = open.pop();
		getObject().setSpan(s[0], (Integer) s[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}
}
