// Stand-in for the B4X library B4XPages' code module: its calls go to the manager that main
// created.
package garnerel.sac.ventas;

import anywheresoftware.b4a.BA;

public class b4xpages {
	public static b4xpagesmanager _getmanager(BA _ba) {
		return main._pagesmanager;
	}

	public static Object _getpage(BA _ba, String _id) {
		return main._pagesmanager._getpage(_id);
	}

	public static String _showpage(BA _ba, String _id) {
		return main._pagesmanager._showpage(_id);
	}

	public static String _showpageandremovepreviouspages(BA _ba, String _id) {
		return main._pagesmanager._showpageandremovepreviouspages(_id);
	}

	public static String _closepage(BA _ba, Object _page) {
		return main._pagesmanager._closepage(_page);
	}

	public static String _settitle(BA _ba, Object _page, String _title) {
		return main._pagesmanager._settitle(_page, _title);
	}

	public static b4xpagesmanager._b4amenuitem _addmenuitem(BA _ba, Object _page, String _title) {
		return main._pagesmanager._addmenuitem(_page, _title);
	}
}
