// Stand-in for the B4X library B4XDateTemplate: a month calendar for B4XDialog, with month and
// year arrows; a tap on a day selects it.
package garnerel.sac.ventas;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class b4xdatetemplate {
	public int _highlightcolor = 0xFFBDBDBD;
	public int _monthcolor = 0xFF000000;
	public int _yearcolor = 0xFF000000;
	public B4XViewWrapper _lblmonth, _lblyear, _btnmonthleft, _btnmonthright, _btnyearleft, _btnyearright;
	private B4XViewWrapper base;
	private final TextView[] days = new TextView[42];
	private final Calendar selected = Calendar.getInstance();
	private BA ba;

	public String _initialize(BA _ba) {
		ba = _ba;
		int cell = Common.DipToCurrent(40);
		base = B4XViewWrapper.XUI.CreatePanel(ba, "");
		base.SetLayout(0, 0, 7 * cell, 8 * cell);
		base.setColor(0xFFFFFFFF);
		_btnmonthleft = label("<", 0, 0, cell, Calendar.MONTH, -1);
		_lblmonth = label("", cell, 0, 5 * cell, 0, 0);
		_btnmonthright = label(">", 6 * cell, 0, cell, Calendar.MONTH, 1);
		_btnyearleft = label("<", 0, cell, cell, Calendar.YEAR, -1);
		_lblyear = label("", cell, cell, 5 * cell, 0, 0);
		_btnyearright = label(">", 6 * cell, cell, cell, Calendar.YEAR, 1);
		// No row of weekday names is drawn here, unlike B4XDateTemplate, so the 42 day cells start
		// right under the year row.
		for (int i = 0; i < days.length; i++) {
			days[i] = (TextView) label("", (i % 7) * cell, (2 + i / 7) * cell, cell, Calendar.DAY_OF_MONTH, 0).getObject();
		}
		return "";
	}

	/** A centred label; with a step it moves the month or year, else it selects its day. */
	private B4XViewWrapper label(String text, int left, int top, int width, final int field, final int step) {
		final TextView t = new TextView(ba.context);
		t.setText(text);
		t.setGravity(Gravity.CENTER);
		t.setTextColor(0xFF000000);
		if (field != 0) {
			t.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (step != 0)
						selected.add(field, step);
					else if (t.getText().length() > 0)
						selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(t.getText().toString()));
					refresh();
				}
			});
		}
		base.AddView(t, left, top, width, Common.DipToCurrent(40));
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t);
	}

	private void refresh() {
		_lblmonth.setText(new SimpleDateFormat("MMMM").format(selected.getTime()));
		_lblmonth.setTextColor(_monthcolor);
		_lblyear.setText(String.valueOf(selected.get(Calendar.YEAR)));
		_lblyear.setTextColor(_yearcolor);
		Calendar first = (Calendar) selected.clone();
		first.set(Calendar.DAY_OF_MONTH, 1);
		int offset = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
		int count = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 0; i < days.length; i++) {
			int day = i - offset + 1;
			days[i].setText(day >= 1 && day <= count ? String.valueOf(day) : "");
			days[i].setBackgroundColor(day == selected.get(Calendar.DAY_OF_MONTH) ? _highlightcolor : 0);
		}
	}

	public B4XViewWrapper _getpanel(b4xdialog _dialog) {
		refresh();
		return base;
	}

	/** The selected day, at midnight. */
	public long _getselecteddate() {
		Calendar day = (Calendar) selected.clone();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return day.getTimeInMillis();
	}
}
