// Stand-in for the B4A runtime's ActivityWrapper: the panel that holds a page's views.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
}
