package garnerel.sac.ventas;

import anywheresoftware.b4a.BA;

/**
 * Opens WhatsApp's send screen for a phone number with the message typed in.
 */
public class whatsapp {
public static String  _sendwhatsappmessage(BA _ba,String _phone,String _message) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// the phone goes with its country code and no "+"; the message is URL-encoded
_intent.Initialize("android.intent.action.VIEW","https://api.whatsapp.com/send?phone="+_phone+"&text="+java.net.URLEncoder.encode(_message,"UTF-8"));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,_intent.getObject());
return "";
}
}
