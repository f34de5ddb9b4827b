// Stand-in for the B4A runtime's ProgressBarWrapper, over Android's ProgressBar.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
}
