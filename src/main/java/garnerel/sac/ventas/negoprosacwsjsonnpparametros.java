/*
 * Holds the query options of a request and turns them into a map for the JSON request. The options
 * are a modifier, filter, grouping, having and ordering clauses, a record count and a record
 * range.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class negoprosacwsjsonnpparametros extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.negoprosacwsjsonnpparametros");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", negoprosacwsjsonnpparametros.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The two int fields go into the map as numbers and the rest as strings.
 */
public int _modifier = 0;
public String _where = "";
public String _groupby = "";
public String _having = "";
public String _orderby = "";
public int _recordcount = 0;
public String _recordrange = "";
public b4a.example.dateutils _dateutils = null;
public garnerel.sac.ventas.main _main = null;
public garnerel.sac.ventas.csistema _csistema = null;
public garnerel.sac.ventas.starter _starter = null;
public garnerel.sac.ventas.whatsapp _whatsapp = null;
public garnerel.sac.ventas.b4xpages _b4xpages = null;
public garnerel.sac.ventas.b4xcollections _b4xcollections = null;
public garnerel.sac.ventas.httputils2service _httputils2service = null;
public garnerel.sac.ventas.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_modifier = 0;
_where = "";
_groupby = "";
_having = "";
_orderby = "";
_recordcount = 0;
_recordrange = "";
return "";
}
/**
 * innerInitialize runs _class_globals first, which sets the record count to 0, so the later
 * assignment here decides what a freshly initialized object carries.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_modifier = 0;
_where = "";
_groupby = "";
_having = "";
_orderby = "";
// -1 means no limit on the number of records
_recordcount = -1;
_recordrange = "";
return "";
}
/**
 * Every field goes in under a fixed Spanish key, with empty strings and zeros included. The record
 * count key contains an accented ú, so anything reading the JSON must match it exactly.
 */
public anywheresoftware.b4a.objects.collections.Map  _tomap() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("Modificador",_modifier);
_map.Put("Where",_where);
_map.Put("GroupBy",_groupby);
_map.Put("Having",_having);
_map.Put("OrderBy",_orderby);
_map.Put("NúmeroRegistros",_recordcount);
_map.Put("RangoRegistros",_recordrange);
return _map;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
