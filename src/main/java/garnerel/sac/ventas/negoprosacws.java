/*
 * Sends a SOAP request to the configured services host and turns the reply into a result object.
 * _ejecutar builds the envelope and SOAPAction from csistema._system and waits on _wscallsoapurl.
 * It then maps the Estatus, ErrorMessage and Respuesta keys of the returned Map into a
 * negoprosacwsjsonresult. _wscallsoapurl posts the XML through an httpjob, cuts the JSON object
 * out of the response and parses it; on failure it fills a Map with Estatus false and a message.
 * Both run as resumable subs, where each resume call moves a state number forward until the sub
 * hands back its value. _initialize must run first, because both calls resume with this instance's
 * ba.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class negoprosacws extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by all instances and loaded once, by the first instance that initializes.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public csistema _csistema = null;
    public starter _starter = null;
    public whatsapp _whatsapp = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.negoprosacws");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", negoprosacws.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Builds the envelope from csistema._system and sends it. The result's _text holds an error
     * text, or is empty when Estatus was true.
     */
    public Common.ResumableSubWrapper _ejecutar() throws Exception {
        ResumableSub_Ejecutar rsub = new ResumableSub_Ejecutar(this);
        // The first resume runs state 0 up to the first Wait For and then returns. The wrapper
        // handed back is what callers wait on for the final result.
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    public Common.ResumableSubWrapper _wscallsoapurl(String _host, String _parameters, String _soapaction) throws Exception {
        ResumableSub_WSCallSoapURL rsub = new ResumableSub_WSCallSoapURL(this, _host, _parameters, _soapaction);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and always returns SubNotFound for any sub name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * There are no globals to reset, so the class_globals step of innerInitialize leaves nothing
     * changed here.
     */
    public String _class_globals() throws Exception {
        return "";
    }

    // Event targets of the Wait For calls
    public void _complete(Map _resultado) throws Exception {}

    public void _jobdone(httpjob _job) throws Exception {}

    /**
     * States: 0 builds and sends the request, 13 reads the reply, 1 branches on success, 3, 4 and
     * 6 fill the error text, 11 fills the success payload, and 12 returns _respuesta. State -1
     * returns null if the sub is resumed after it has finished.
     */
    public static class ResumableSub_Ejecutar extends BA.ResumableSub {
        public ResumableSub_Ejecutar(negoprosacws parent) {
            this.parent = parent;
        }

        negoprosacws parent;
        Map _estructuradatos = null;
        String _envelope = "";
        String _soapaction = "";
        Map _resultado = null;
        negoprosacwsjsonresult _respuesta = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        _estructuradatos = csistema._system._buildenvelope(csistema._system._tojson());
                        _envelope = BA.ObjectToString(_estructuradatos.Get("Envelope"));
                        _soapaction = BA.ObjectToString(_estructuradatos.Get("SOAPAction"));
                        // The sub pauses here. The complete event delivers the Map from
                        // _wscallsoapurl as result[0] and resumes the sub at state 13.
                        Common.WaitFor("complete", ba, this,
                                parent._wscallsoapurl(csistema._cfg_serviceshost, _envelope, _soapaction));
                        this.state = 13;
                        return;

                    case 13:
                        // Setting state 1 before the break sends the loop to the branch on
                        // _success next.
                        this.state = 1;
                        _resultado = (Map) result[0];
                        _respuesta = new negoprosacwsjsonresult();
                        _respuesta._initialize(ba);
                        // Estatus is absent from the parsed JSON unless the server sent it, so its
                        // presence decides which branch runs.
                        _respuesta._success = BA.ObjectToBoolean(_resultado.Get("Estatus"));
                        break;

                    case 1:
                        this.state = 12;
                        if (_respuesta._success == Common.False) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        _respuesta._text = BA.ObjectToString(_resultado.Get("ErrorMessage"));
                        _respuesta._payload = _resultado.Get("Respuesta");
                        break;

                    case 4:
                        this.state = 9;
                        // Fall back to the payload when no error message was sent
                        if (_resultado.Get("ErrorMessage") == null || _respuesta._text.equals("")) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        // Worked case: a connection failure gives Estatus false, no ErrorMessage
                        // and Respuesta set to the fixed no-communication message. State 4
                        // therefore moves to 6, and that message becomes _text.
                        _respuesta._text = BA.ObjectToString(_respuesta._payload);
                        break;

                    case 9:
                        this.state = 12;
                        break;

                    case 11:
                        this.state = 12;
                        // On success _text is empty, which is what callers test, and the data is
                        // carried in _payload.
                        _respuesta._text = "";
                        _respuesta._payload = _resultado.Get("Respuesta");
                        break;

                    case 12:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _respuesta);
                        return;
                }
            }
        }
    }

    /**
     * States: 0 prepares an empty Map and a job, 1 opens the try, 3 sends and waits, 19 takes the
     * finished job, 4 branches on _success, and 6 parses the reply. States 8 to 13 record an HTTP
     * error, 17 handles any exception, and 18 releases the job and returns the Map.
     */
    public static class ResumableSub_WSCallSoapURL extends BA.ResumableSub {
        public ResumableSub_WSCallSoapURL(negoprosacws parent, String _host, String _parameters, String _soapaction) {
            this.parent = parent;
            this._host = _host;
            this._parameters = _parameters;
            this._soapaction = _soapaction;
        }

        negoprosacws parent;
        String _host;
        String _parameters;
        String _soapaction;
        Map _resultado = null;
        httpjob _job = null;
        String _respuesta = "";
        int _desde = 0;
        int _hasta = 0;
        JSONParser _json = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            _resultado = new Map();
                            _resultado.Initialize();
                            _job = new httpjob();
                            break;

                        case 1:
                            // Try block; errors go to state 17
                            this.state = 18;
                            // With catchState at 17, the catch below jumps to state 17 for any
                            // exception thrown while the later try states run, including parse
                            // errors in state 6.
                            this.catchState = 17;
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            this.catchState = 17;
                            _job._initialize(ba, "", parent);
                            _job._poststring(_host, _parameters);
                            _job._getrequest().SetHeader("Content-length", BA.NumberToString(_parameters.length()));
                            _job._getrequest().SetContentType("text/xml; charset=utf-8");
                            _job._getrequest().SetHeader("SOAPAction", _soapaction);
                            // Pauses until the jobdone event for this job, then resumes at state
                            // 19 with the finished job in result[0].
                            Common.WaitFor("jobdone", ba, this, _job);
                            this.state = 19;
                            return;

                        case 19:
                            this.state = 4;
                            _job = (httpjob) result[0];
                            break;

                        case 4:
                            this.state = 15;
                            if (_job._success) {
                                this.state = 6;
                            } else {
                                this.state = 8;
                            }
                            break;

                        case 6:
                            this.state = 15;
                            _respuesta = _job._getresponse();
                            // Keep only the JSON object embedded in the SOAP response
                            _desde = _respuesta.indexOf("{");
                            // For a response of <x>{"Estatus":true}</x>, _desde is 3 and _hasta is
                            // 19, so only {"Estatus":true} is parsed. If there is no "{", indexOf
                            // gives -1 and substring throws, and the catch sends the sub to state
                            // 17.
                            _hasta = _respuesta.lastIndexOf("}") + 1;
                            _respuesta = _respuesta.substring(_desde, _hasta);
                            _json = new JSONParser();
                            _json.Initialize(_respuesta);
                            // The parsed object replaces the empty Map, so on success the caller
                            // receives exactly the keys the server sent.
                            _resultado = _json.NextObject();
                            break;

                        case 8:
                            this.state = 9;
                            Common.LogImpl("48716311", _job._errormessage, 0);
                            // Only failure paths set Estatus in this sub; on success it has to
                            // come from the parsed JSON.
                            _resultado.Put("Estatus", Common.False);
                            break;

                        case 9:
                            this.state = 14;
                            // Connection failures are recognized by the start of the exception
                            // text and replaced by a fixed Spanish message. Any other error text
                            // is passed on unchanged under Respuesta.
                            if (_job._errormessage.startsWith("java.net.ConnectException: Failed to connect to")) {
                                this.state = 11;
                            } else {
                                this.state = 13;
                            }
                            break;

                        case 11:
                            this.state = 14;
                            _resultado.Put("Respuesta",
                                    "No se ha podido establecer la comunicaci\u00f3n con el servidor.");
                            break;

                        case 13:
                            this.state = 14;
                            _resultado.Put("Respuesta", _job._errormessage);
                            break;

                        case 14:
                            this.state = 15;
                            break;

                        case 15:
                            this.state = 18;
                            break;

                        case 17:
                            this.state = 18;
                            this.catchState = 0;
                            Common.LogImpl("48716320", BA.ObjectToString(Common.LastException(parent.getActivityBA())), 0);
                            _resultado.Put("Estatus", Common.False);
                            // The returned Map carries Estatus false and the exception object
                            // itself under Respuesta, not its text.
                            _resultado.Put("Respuesta", Common.LastException(parent.getActivityBA()).getObject());
                            break;

                        case 18:
                            this.state = -1;
                            this.catchState = 0;
                            // Every path ends here, whether success, HTTP error or exception, so
                            // the job is released before the Map is returned.
                            _job._release();
                            Common.ReturnFromResumableSub(this, _resultado);
                            return;
                    }
                } catch (Exception e) {
                    // With catchState 0, outside the try states, the exception propagates to the
                    // caller. Otherwise it is stored as the last exception and the loop continues
                    // at the catch state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
