/*
 * On a new process it resets and starts the shared modules in a fixed order, creating csistema's
 * objects before initializing them with the process BA. Each onCreate builds a fresh processBA,
 * layout and page manager, so the pages are created anew each time the activity is created.
 * csistema's session fields carry over within the process.
 */
package garnerel.sac.ventas;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher activity. It starts the process modules on its first creation, then creates the
 * B4XPages manager, registers the pages under the ids the code shows them by and shows the main
 * page. Menu and Back go to the manager.
 */
public class main extends android.app.Activity {
public static BA processBA;
public static garnerel.sac.ventas.b4xpagesmanager _pagesmanager = null;
public ActivityWrapper _activity;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// A new application object means a new process.
boolean _firsttime = BA.applicationContext != getApplicationContext();
// Assigned after the comparison above, so a later onCreate in the same process sees the same
// context and skips the first-time setup.
BA.applicationContext = getApplicationContext();
processBA = new BA(this, this, "garnerel.sac.ventas.main");
BALayout _layout = new BALayout(this);
setContentView(_layout);
_activity = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _layout);
try {
_activity_create(_firsttime);
} catch (Exception e) {
// Wraps the checked exception because onCreate cannot declare it.
throw new RuntimeException(e);
}
}
public String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) {
starter._process_globals();
starter._service_create();
// _process_globals creates the controls and web service objects, so it must run before their
// _initialize calls.
csistema._process_globals();
csistema._controls._initialize(processBA);
csistema._webservice._initialize(processBA);
};
_pagesmanager = new garnerel.sac.ventas.b4xpagesmanager();
_pagesmanager._initialize(processBA,_activity);
b4xmainpage _mainpage = new b4xmainpage();
_mainpage._initialize(processBA);
// All eight pages are registered before MainPage is shown.
_pagesmanager._addpage("MainPage",_mainpage);
_pagesmanager._addpage("PAGE_Configuracion",(pconfiguracion) new pconfiguracion()._initialize(processBA));
_pagesmanager._addpage("PAGE_Menu",(pmenu) new pmenu()._initialize(processBA));
_pagesmanager._addpage("PAGE_Inventario",(pinventario) new pinventario()._initialize(processBA));
_pagesmanager._addpage("PAGE_InventarioArticulo",(pinventarioarticulo) new pinventarioarticulo()._initialize(processBA));
_pagesmanager._addpage("PAGE_VentasSeleccionarCliente",(pventasseleccionarcliente) new pventasseleccionarcliente()._initialize(processBA));
_pagesmanager._addpage("PAGE_Ventas",(pventas) new pventas()._initialize(processBA));
_pagesmanager._addpage("PAGE_VentasCorte",(pventascorte) new pventascorte()._initialize(processBA));
_pagesmanager._showpage("MainPage");
return "";
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
return _pagesmanager._createmenu(menu);
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
return _pagesmanager._menuitemselected(item);
}
@Override
public void onBackPressed() {
_pagesmanager._backpressed();
}
}
