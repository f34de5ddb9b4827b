/*
 * Runs a sales-entry page with two tabs. The user searches inventory through a web service and
 * picks articles into a summary list, giving either a quantity or a set of serial numbers, then
 * sends the whole sale as one document. Each long action runs as a resumable routine: a state
 * field steps it through sleeps, message boxes, dialogs and web calls, and each resume continues
 * in the same object. These routines share the page's view fields, the customer map, the search
 * results and the busy and dialog flags through their parent reference. Summary rows carry a
 * cresumenventaitem as their panel tag, and the total, the finish button and the submitted
 * document are all rebuilt from those tags.
 */
package garnerel.sac.ventas;

import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import com.telmerio.npsacdbinventariosseriesestructura;
import com.telmerio.npsacdbpuntodeventadocumentosestructura;
import com.telmerio.npsacdbventasdocumentosestructura;
import com.telmerio.npsacdbventasdocumentosrenglonesestructura;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page object whose public view fields are bound by the layouts it loads. They are read both by
 * its own methods and by the nested resumable routines through their parent field. It implements
 * SubDelegator so the runtime can call page events by name through callSub.
 */
public class pventas extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table shared by every instance. The first initialization fills it from this class,
     * and each later BA is built from the stored table, so the lookup happens only once.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Root view handed in by B4XPage_Created. Every dialog is initialized against it, and the
     * keyboard is hidden through its underlying layout.
     */
    public B4XViewWrapper _rootview = null;
    public B4XViewWrapper.XUI _xui = null;
    public LabelWrapper _cnombreventas = null;
    public LabelWrapper _ccodigoventas = null;
    public LabelWrapper _cimporteventas = null;
    public LabelWrapper _cporpagarventas = null;
    /**
     * Tab strip whose page 0 is the capture tab and page 1 is the summary tab, in the order they
     * are loaded in B4XPage_Created.
     */
    public TabStripViewPager _ctabuladorventas = null;
    /**
     * Search field. Enter starts the search, and its text field is disabled while a search or an
     * item pick is working.
     */
    public b4xfloattextfield _cbusquedaventasseleccionar = null;
    public B4XViewWrapper _cprogresoventasseleccionar = null;
    public LabelWrapper _cprogresolabelventasseleccionar = null;
    /**
     * Search results list. Each row's value is the record map of one inventory article, and that
     * map reaches the item-click routine as its value.
     */
    public customlistview _clistviewventasseleccionar = null;
    public ButtonWrapper _cfinalizarventasresumen = null;
    /**
     * Summary list. Every panel's tag is a cresumenventaitem, and the total, the delete and series
     * handlers and the submission read their data from those tags.
     */
    public customlistview _clistviewventasresumen = null;
    public B4XViewWrapper _cprogresoventasresumen = null;
    /**
     * Height of every search result row: 80 dip converted to pixels in class_globals and applied
     * when each inventory row panel is sized.
     */
    public int _itemheight = 0;
    /**
     * Row and dialog view fields. Each LoadLayout of a row or dialog layout rebinds them to the
     * views of the layout loaded last. A row's text and positions must therefore be set right
     * after its layout loads, and older rows are later reached by view index instead.
     */
    public LabelWrapper _ccodigoinventarioitem = null;
    public LabelWrapper _cnombreinventarioitem = null;
    public LabelWrapper _cexistenciainventarioitem = null;
    public LabelWrapper _ctituloventascantidad = null;
    /**
     * Plus-minus control of the quantity dialog. Its range and starting value are set each time
     * the dialog is built.
     */
    public b4xplusminus _ccantidadventascantidad = null;
    public LabelWrapper _ctituloventasseries = null;
    /**
     * List inside the series dialog. Loading lVentasSeries rebinds it, so each dialog fills and
     * reads its own fresh list.
     */
    public customlistview _clistviewventasseries = null;
    public ImageViewWrapper _cimagenventasserieitem = null;
    public LabelWrapper _ctituloventasserieitem = null;
    public CompoundButtonWrapper.CheckBoxWrapper _ccheckventasserieitem = null;
    public LabelWrapper _ccantidadventasresumenitem = null;
    public LabelWrapper _cnombreventasresumenitem = null;
    public LabelWrapper _ccodigoventasresumenitem = null;
    public LabelWrapper _cimporteventasresumenitem = null;
    public ImageViewWrapper _celiminarventasresumenitem = null;
    public ImageViewWrapper _cseriesventasresumenitem = null;
    /**
     * Customer of the sale. This class only sets it to an empty map. Appear reads NombreFiscal and
     * NombreComercial, the search sends ListaDePrecios, and the submission reads Código and
     * Teléfono1.
     */
    public Map _cliente = null;
    /**
     * Records from the last search reply. It is re-initialized empty at the start of every search,
     * so a failed call or a parse error leaves zero rows to list.
     */
    public List _registros = null;
    /**
     * Re-entry guard for the search, the item pick and the submission. Each of these returns at
     * once when the flag is already true, and sets it while it works.
     */
    public boolean _busy = false;
    /**
     * One dialog object reused for the quantity, series selection and series view dialogs. It is
     * re-initialized against the root view and restyled each time before it is shown.
     */
    public b4xdialog _dialog = null;
    /**
     * True while the quantity or series selection dialog waits for an answer. The close request
     * refuses to close the page while it is set.
     */
    public boolean _dialogopen = false;
    public dateutils _dateutils = null;
    public main _main = null;
    public csistema _csistema = null;
    public starter _starter = null;
    public whatsapp _whatsapp = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates the BA bound to this instance only on the first call, then runs the globals routine.
     * That routine replaces every view field with a fresh empty wrapper, so layouts have to be
     * loaded after initialization, not before.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.pventas");
            // Only the first instance loads the method table; later instances reuse the static
            // copy.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals routine is looked up and invoked through reflection; otherwise
        // it is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", pventas.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Shows the customer's fiscal name in the name label and the commercial name in the code
     * label. It also returns to the capture tab, drops earlier search results and puts the cursor
     * in the search field with the keyboard up. The summary list is left as it is; it is cleared
     * only when the page disappears.
     */
    public String _b4xpage_appear() throws Exception {
        _cnombreventas.setText(BA.ObjectToCharSequence(_cliente.Get("NombreFiscal")));
        _ccodigoventas.setText(BA.ObjectToCharSequence(_cliente.Get("NombreComercial")));
        _ctabuladorventas.ScrollTo(0, true);
        _clistviewventasseleccionar._clear();
        _cbusquedaventasseleccionar._requestfocusandshowkeyboard();
        return "";
    }

    /**
     * Starts the close-request routine and returns its wrapper at once. B4XPages waits on it and
     * uses the boolean it finally returns to decide whether the page may close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Decides a close request. The result is false while a selection dialog is open and true when
     * no rows were captured. Otherwise it is the answer to a warning that the captured rows will
     * be lost.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pventas parent;
        Object _eliminar = null;
        int _result = 0;

        public ResumableSub_B4XPage_CloseRequest(pventas parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs the step chosen by state. A step that starts a wait stores the next
            // state and returns, and resume is called again with the awaited result in result[0].
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    // An open selection dialog blocks the close outright, without asking the user.
                    case 1:
                        this.state = 6;
                        if (parent._dialogopen) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 6:
                        this.state = 7;
                        break;
                    // With an empty summary nothing can be lost, so the flow goes to state 14 and
                    // allows the close.
                    case 7:
                        this.state = 14;
                        if (parent._clistviewventasresumen._getsize() > 0) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        // Asks with "Salir" as the positive button and "Cancelar" as the cancel
                        // button, with no negative button and no icon.
                        _eliminar = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Al cerrar la pantalla se eliminar\u00e1n los registros capturados." + "\n" + "\n"
                                        + "\u00bfRealmente deseas salir?"),
                                BA.ObjectToCharSequence("Posible p\u00e9rdida de datos"), "Salir", "Cancelar", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _eliminar);
                        this.state = 15;
                        return;
                    // Resumed here with the button code the message box returned.
                    case 15:
                        this.state = 10;
                        _result = (Integer) result[0];
                        break;
                    // Only the positive button allows the close. Cancel or dismissing the box
                    // returns false. States 12 and 13 both end the routine, so state 14 is reached
                    // only from the empty-summary branch.
                    case 10:
                        this.state = 13;
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 13;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 13:
                        this.state = 14;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 14:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Loads the page layout first, because it binds the tab strip, the search field and the list
     * views used on the following lines. The two tab layouts are then loaded in order, giving
     * index 0 "Captura" and index 1 "Resumen", which the page-selected handler relies on.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _rootview = _root1;
        _rootview.LoadLayout("lVentas", ba);
        b4xpages._settitle(ba, this, "REGISTRO DE VENTAS");
        _ctabuladorventas.LoadLayout("lVentasSeleccionar", BA.ObjectToCharSequence("Captura"));
        _ctabuladorventas.LoadLayout("lVentasResumen", BA.ObjectToCharSequence("Resumen"));
        // Styles the search hint and both progress bars. The finish button starts in its inactive
        // style because the summary is empty.
        csistema._controls._sethintcolor(_cbusquedaventasseleccionar);
        // The progress views are held as generic views, so each is rewrapped as a ProgressBar
        // before tinting.
        csistema._controls._tintprogressbar((ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(),
                (ProgressBar) _cprogresoventasseleccionar.getObject()));
        csistema._controls._stylebutton(_cfinalizarventasresumen, false);
        csistema._controls._tintprogressbar((ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(),
                (ProgressBar) _cprogresoventasresumen.getObject()));
        return "";
    }

    /**
     * Resets the page for its next visit. It closes any open dialog with a cancel response, then
     * clears the customer labels, the displayed total and both lists, and returns the finish
     * button to its inactive style.
     */
    public String _b4xpage_disappear() throws Exception {
        // Skipped when no dialog was ever initialized, since none can be open then.
        if (_dialog.IsInitialized()) {
            _dialog._close(DialogResponse.CANCEL);
        }
        _cnombreventas.setText(BA.ObjectToCharSequence(""));
        _ccodigoventas.setText(BA.ObjectToCharSequence(""));
        _cimporteventas.setText(BA.ObjectToCharSequence("0.00"));
        _clistviewventasseleccionar._clear();
        _clistviewventasresumen._clear();
        csistema._controls._stylebutton(_cfinalizarventasresumen, false);
        return "";
    }

    public String _b4xpage_menuclick(String _title) throws Exception {
        BA.switchObjectToInt(_title);
        return "";
    }

    /**
     * Sums quantity times PrecioNeto over the tags of all summary rows. It keeps the float in the
     * total label's tag and shows it with two decimals and grouping. Example: rows of 2 × 10.50
     * and 1 × 4.25 give 25.25, shown as "25.25"; an empty list gives 0 and "0.00".
     */
    public String _calcularimporte() throws Exception {
        // The limit is size minus one, so an empty list gives -1 and the loop body never runs.
        final int limit = _clistviewventasresumen._getsize() - 1;
        float _importe = 0f;
        for (int _d = 0; _d <= limit; _d++) {
            cresumenventaitem _resumen = (cresumenventaitem) _clistviewventasresumen._getpanel(_d).getTag();
            _importe += (float) (_resumen._cantidad * BA.ObjectToNumber(_resumen._articulo.Get("PrecioNeto")));
        }
        // Later code reads the tag, not the text, because the text can carry grouping separators
        // such as "1,234.50".
        _cimporteventas.setTag(_importe);
        _cimporteventas.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_importe, 1, 2, 2, true)));
        return "";
    }

    /**
     * Starts the search routine when Enter is pressed in the search field.
     */
    public void _cbusquedaventasseleccionar_enterpressed() throws Exception {
        new ResumableSub_cBusquedaVentasSeleccionar_EnterPressed(this).resume(ba, null);
    }

    /**
     * Searches inventory for the typed text and fills the capture list. It checks busy, locks the
     * field, shows progress and calls the web service. It then parses a JSON array and adds one
     * row per record while showing "n/total", jumps to the first row and unlocks the field. Both
     * the failed-call path and the parse-error path still run the unlock steps at the end.
     */
    public static class ResumableSub_cBusquedaVentasSeleccionar_EnterPressed extends BA.ResumableSub {
        pventas parent;
        negoprosacwsjsonresult _resultado = null;
        Object _messagebox = null;
        int _result = 0;
        JSONParser _parserregistros = null;
        /**
         * Loop step and limit are kept as fields because the row loop spans several states and
         * sleeps.
         */
        int step31;
        int limit31;
        int _contador = 0;
        Map _registro = null;

        public ResumableSub_cBusquedaVentasSeleccionar_EnterPressed(pventas parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // An exception raised while catchState is non-zero sends the flow to that state
                // with the error recorded. While catchState is zero it propagates out of resume.
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 4;
                            // A second Enter during a running search is ignored.
                            if (parent._busy) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 4;
                            return;
                        // Before any wait it locks the field, shows an empty progress label and
                        // empties both the list and the result buffer. A later failure therefore
                        // finds zero records to show.
                        case 4:
                            this.state = 5;
                            parent._busy = true;
                            parent._cbusquedaventasseleccionar._gettextfield().setEnabled(false);
                            parent._cprogresoventasseleccionar.setVisible(true);
                            parent._cprogresolabelventasseleccionar.setText(BA.ObjectToCharSequence(""));
                            parent._cprogresolabelventasseleccionar.setVisible(true);
                            parent._clistviewventasseleccionar._clear();
                            parent._registros.Initialize();
                            // Sleep(0) gives the UI a turn to draw the progress before the web
                            // call starts.
                            Common.Sleep(ba, this, 0);
                            this.state = 25;
                            return;
                        // Builds the request: only rows with stock above zero whose code or name
                        // contains the trimmed text, ordered by name, for the user's branch and
                        // the customer's price list. Example: the text " ab'c " becomes iexi_exi>0
                        // And (iart_cod LIKE '%ab''c%' OR iart_nom LIKE '%ab''c%'). The system
                        // object is initialized and credentials are copied before the instruction
                        // is selected.
                        case 25:
                            this.state = 5;
                            csistema._system._initialize(ba);
                            csistema._system._header._copycredentials();
                            csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getinventario);
                            // single quotes are doubled so the search text stays inside the SQL literal
                            csistema._system._npparameters._where = "iexi_exi>0 And (iart_cod LIKE '%"
                                    + parent._cbusquedaventasseleccionar._gettext().trim().replace("'", "''")
                                    + "%' OR iart_nom LIKE '%"
                                    + parent._cbusquedaventasseleccionar._gettext().trim().replace("'", "''") + "%')";
                            csistema._system._npparameters._orderby = "iart_nom";
                            csistema._system._parameters._values.Put("Sucursal", csistema._suc_codigo);
                            csistema._system._parameters._values.Put("ListaDePrecios", parent._cliente.Get("ListaDePrecios"));
                            // Waits for the complete event of the web call. Its argument is the
                            // result object with success, payload and text.
                            Common.WaitFor("complete", ba, this, csistema._webservice._ejecutar());
                            this.state = 26;
                            return;
                        case 26:
                            this.state = 5;
                            _resultado = (negoprosacwsjsonresult) result[0];
                            break;
                        case 5:
                            this.state = 16;
                            // A reply counts as usable only when it succeeded and carried a
                            // non-empty payload. Anything else shows the reply's text in an error
                            // box and then continues to the empty row loop.
                            if (_resultado._success && !_resultado._payload.equals("")) {
                                this.state = 9;
                            } else {
                                this.state = 7;
                            }
                            break;
                        case 7:
                            this.state = 16;
                            _messagebox = B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_resultado._text),
                                    BA.ObjectToCharSequence("Error inesperado"));
                            Common.WaitFor("msgbox_result", ba, this, _messagebox);
                            this.state = 27;
                            return;
                        case 27:
                            this.state = 16;
                            _result = (Integer) result[0];
                            break;
                        case 9:
                            this.state = 10;
                            break;
                        // Parsing runs under catchState 14, so malformed JSON is logged and the
                        // routine carries on with the empty buffer.
                        case 10:
                            this.state = 15;
                            this.catchState = 14;
                            this.state = 12;
                            break;
                        case 12:
                            this.state = 15;
                            this.catchState = 14;
                            _parserregistros = new JSONParser();
                            _parserregistros.Initialize(BA.ObjectToString(_resultado._payload));
                            // The payload must be a JSON array, and each of its elements becomes
                            // one record map.
                            parent._registros = _parserregistros.NextArray();
                            break;
                        case 14:
                            this.state = 15;
                            this.catchState = 0;
                            Common.LogImpl("41310756", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            break;
                        case 16:
                            this.state = 19;
                            step31 = 1;
                            // With no records the limit is -1, the loop test fails at once and the
                            // flow moves to the post-loop step.
                            limit31 = parent._registros.getSize() - 1;
                            _contador = 0;
                            this.state = 28;
                            break;
                        case 28:
                            this.state = 19;
                            if ((step31 > 0 && _contador <= limit31) || (step31 < 0 && _contador >= limit31)) {
                                this.state = 18;
                            }
                            break;
                        case 29:
                            this.state = 28;
                            _contador = _contador + step31;
                            break;
                        case 18:
                            this.state = 29;
                            _registro = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) parent._registros.Get(_contador));
                            // The counter is 1-based: the third of 40 records shows "3/40".
                            parent._cprogresolabelventasseleccionar.setText(BA.ObjectToCharSequence(BA.NumberToString(_contador + 1)
                                    + "/" + BA.NumberToString(parent._registros.getSize())));
                            parent._agregarinventarioitem(_registro);
                            // Yields after each row so the list and the counter can redraw while a
                            // long result loads.
                            Common.Sleep(ba, this, 0);
                            this.state = 30;
                            return;
                        case 30:
                            this.state = 29;
                            break;
                        // Scrolls to the first row only when the search listed something.
                        case 19:
                            this.state = 24;
                            if (parent._clistviewventasseleccionar._getsize() > 0) {
                                this.state = 21;
                            }
                            break;
                        case 21:
                            this.state = 24;
                            parent._clistviewventasseleccionar._jumptoitem(0);
                            break;
                        // Hides progress and re-enables the field, then yields once. Busy is
                        // cleared and focus returned only after that yield.
                        case 24:
                            this.state = -1;
                            parent._cprogresoventasseleccionar.setVisible(false);
                            parent._cprogresolabelventasseleccionar.setVisible(false);
                            parent._cbusquedaventasseleccionar._gettextfield().setEnabled(true);
                            Common.Sleep(ba, this, 0);
                            this.state = 31;
                            return;
                        case 31:
                            this.state = -1;
                            parent._busy = false;
                            parent._cbusquedaventasseleccionar._gettextfield().RequestFocus();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Rethrows when no handler state is set. Otherwise the stored exception is
                    // kept for the handler, which reads it back through LastException to log it.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Starts the delete routine for the summary row whose delete icon was tapped.
     */
    public void _celiminarventasresumenitem_click() throws Exception {
        new ResumableSub_cEliminarVentasResumenItem_Click(this).resume(ba, null);
    }

    /**
     * Removes one summary row after a yes/no confirmation, then restyles the finish button and
     * recomputes the total.
     */
    public static class ResumableSub_cEliminarVentasResumenItem_Click extends BA.ResumableSub {
        pventas parent;
        int _index = 0;
        Object _respuestamensaje = null;
        int _result = 0;

        public ResumableSub_cEliminarVentasResumenItem_Click(pventas parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // The row index is taken from the tapped view through Sender, before the
                        // message box starts its wait.
                        _index = parent._clistviewventasresumen._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new B4XViewWrapper(), Common.Sender(ba)));
                        // "SI" is the positive button and "NO" the negative one; there is no
                        // cancel button.
                        _respuestamensaje = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("\u00bfDeseas eliminar el rengl\u00f3n seleccionado?"),
                                BA.ObjectToCharSequence("Mensaje"), "SI", "", "NO",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _respuestamensaje);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    // Only a positive answer removes the row. The finish button stays active only
                    // while rows remain: removing the last row leaves size 0, the inactive style
                    // and a total of "0.00".
                    case 3:
                        this.state = 4;
                        parent._clistviewventasresumen._removeat(_index);
                        csistema._controls._stylebutton(parent._cfinalizarventasresumen,
                                parent._clistviewventasresumen._getsize() > 0);
                        parent._calcularimporte();
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Starts the routine that submits the sale.
     */
    public void _cfinalizarventasresumen_click() throws Exception {
        new ResumableSub_cFinalizarVentasResumen_Click(this).resume(ba, null);
    }

    /**
     * Turns the summary into one point-of-sale document and sends it. The document holds a header
     * record with the cash amount, a remission with its lines, and the serial numbers of every
     * line. On success it may send the customer a message listing the items and total, then clears
     * busy and shows the menu page, dropping earlier pages. On a failed reply it shows the error
     * and stays on this page with the summary intact.
     */
    public static class ResumableSub_cFinalizarVentasResumen_Click extends BA.ResumableSub {
        pventas parent;
        /**
         * Header record of the sale. It is serialized to JSON, logged, and sent as the system
         * record.
         */
        npsacdbpuntodeventadocumentosestructura _registro = null;
        /**
         * Remission built from the branch, the customer and the current user. Its serialized form
         * is sent as the Remisión parameter.
         */
        npsacdbventasdocumentosestructura _remisión = null;
        List _renglones = null;
        List _series = null;
        int step24;
        int limit24;
        int step43;
        int limit43;
        int step76;
        int limit76;
        int _contador = 0;
        cresumenventaitem _resumen = null;
        npsacdbventasdocumentosrenglonesestructura _renglon = null;
        int _contadorseries = 0;
        npsacdbinventariosseriesestructura _serie = null;
        JSONParser.JSONGenerator _json = null;
        negoprosacwsjsonresult _resultado = null;
        Object _messagebox = null;
        int _result = 0;
        String _detalle = "";
        String _mensaje = "";

        public ResumableSub_cFinalizarVentasResumen_Click(pventas parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 6;
                        // A second tap while a submission is running does nothing.
                        if (parent._busy) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 7;
                        parent._busy = true;
                        parent._cprogresoventasresumen.setVisible(true);
                        // Sets the DateTime date format so each DateTime.Date call below yields
                        // year-month-day text for the document dates.
                        DateTime.setDateFormat("yyyy-MM-dd");
                        _registro = new npsacdbpuntodeventadocumentosestructura();
                        _remisión = new npsacdbventasdocumentosestructura();
                        _renglones = new List();
                        _series = new List();
                        _registro._initialize(ba);
                        _remisión._initialize(ba);
                        _renglones.Initialize();
                        _series.Initialize();
                        // The header's cash payment is the total kept in the total label's tag.
                        // The till is left empty and copied to the remission.
                        _registro._sucursal._código = csistema._suc_codigo;
                        _registro._caja = "";
                        _registro._fecha = DateTime.Date(DateTime.getNow());
                        _registro._pagoefectivo = (float) BA.ObjectToNumber(parent._cimporteventas.getTag());
                        _remisión._sucursal._código = _registro._sucursal._código;
                        _remisión._cliente._código = BA.ObjectToString(parent._cliente.Get("C\u00f3digo"));
                        _remisión._fecha = DateTime.Date(DateTime.getNow());
                        // The due date and the payment date both equal the sale date, and the
                        // status is set to "A".
                        _remisión._fechadevencimiento = DateTime.Date(DateTime.getNow());
                        _remisión._estatus = "A";
                        _remisión._fechadepago = DateTime.Date(DateTime.getNow());
                        _remisión._caja = _registro._caja;
                        // The seller is the current user held by the system module.
                        _remisión._vendedor._código = csistema._usu_usuario;
                        break;
                    // Walks the summary rows in display order; the loop counters are fields
                    // because the loop spans several states.
                    case 7:
                        this.state = 18;
                        step24 = 1;
                        limit24 = parent._clistviewventasresumen._getsize() - 1;
                        _contador = 0;
                        this.state = 39;
                        break;
                    case 39:
                        this.state = 18;
                        if ((step24 > 0 && _contador <= limit24) || (step24 < 0 && _contador >= limit24)) {
                            this.state = 9;
                        }
                        break;
                    case 40:
                        this.state = 39;
                        _contador = _contador + step24;
                        break;
                    case 9:
                        this.state = 10;
                        _resumen = (cresumenventaitem) parent._clistviewventasresumen._getpanel(_contador).getTag();
                        _renglon = new npsacdbventasdocumentosrenglonesestructura();
                        _renglon._initialize(ba);
                        _renglon._sucursal = _remisión._sucursal._código;
                        _renglon._cliente = _remisión._cliente._código;
                        _renglon._renglón = _contador + 1;
                        _renglon._cantidad = _resumen._cantidad;
                        _renglon._unidad = BA.ObjectToString(_resumen._articulo.Get("UnidadDeVenta"));
                        _renglon._artículo = BA.ObjectToString(_resumen._articulo.Get("C\u00f3digo"));
                        _renglon._descripción = BA.ObjectToString(_resumen._articulo.Get("Nombre"));
                        // Amounts are rounded through two-decimal text without grouping, so
                        // Double.parseDouble can read them back. Example: 3 × 12.5 gives 37.5,
                        // formatted "37.50" and stored as 37.5. The subtotals use Precio, the line
                        // total uses PrecioNeto, and the discount is fixed at 0.
                        _renglon._subtotalunitario = (float) Double.parseDouble(Common.NumberFormat2(
                                BA.ObjectToNumber(_resumen._articulo.Get("Precio")), 1, 2, 2, false));
                        _renglon._subtotaltotal = (float) Double.parseDouble(Common.NumberFormat2(
                                _resumen._cantidad * BA.ObjectToNumber(_resumen._articulo.Get("Precio")), 1, 2, 2, false));
                        _renglon._descuento = 0f;
                        _renglon._total = (float) Double.parseDouble(Common.NumberFormat2(
                                _resumen._cantidad * BA.ObjectToNumber(_resumen._articulo.Get("PrecioNeto")), 1, 2, 2, false));
                        // The cost per unit is taken as it comes, and the total cost is quantity
                        // times that cost with no rounding step.
                        _renglon._costounitario = (float) BA.ObjectToNumber(_resumen._articulo.Get("Costo"));
                        _renglon._costototal = _renglon._cantidad * _renglon._costounitario;
                        break;
                    // Lines without serial numbers skip the series loop and go straight to being
                    // added.
                    case 10:
                        this.state = 17;
                        if (_resumen._series.getSize() > 0) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 13;
                        break;
                    case 13:
                        this.state = 16;
                        step43 = 1;
                        limit43 = _resumen._series.getSize() - 1;
                        _contadorseries = 0;
                        this.state = 41;
                        break;
                    case 41:
                        this.state = 16;
                        if ((step43 > 0 && _contadorseries <= limit43) || (step43 < 0 && _contadorseries >= limit43)) {
                            this.state = 15;
                        }
                        break;
                    case 42:
                        this.state = 41;
                        _contadorseries = _contadorseries + step43;
                        break;
                    // Each stored series of the line becomes one record naming the line's article.
                    // The records of all lines go into one shared list.
                    case 15:
                        this.state = 42;
                        _serie = new npsacdbinventariosseriesestructura();
                        _serie._initialize(ba);
                        _serie._artículo = _renglon._artículo;
                        _serie._serie = BA.ObjectToString(_resumen._series.Get(_contadorseries));
                        _series.Add(_serie._serializar().getObject());
                        break;
                    case 16:
                        this.state = 17;
                        break;
                    // The line is added after its series, once per summary row.
                    case 17:
                        this.state = 40;
                        _renglones.Add(_renglon._serializar().getObject());
                        break;
                    // The header record goes as JSON text in the system record and is also logged.
                    // The branch, remission, lines and serial numbers go as parameters.
                    case 18:
                        this.state = 19;
                        _json = new JSONParser.JSONGenerator();
                        _json.Initialize(_registro._serializar());
                        Common.LogImpl("41835076", _json.ToString(), 0);
                        csistema._system._initialize(ba);
                        csistema._system._header._copycredentials();
                        csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_adddocumentopvta);
                        csistema._system._parameters._values.Put("Sucursal", csistema._suc_codigo);
                        csistema._system._parameters._values.Put("Remisi\u00f3n", _remisión._serializar().getObject());
                        csistema._system._parameters._values.Put("Renglones", _renglones.getObject());
                        csistema._system._parameters._values.Put("N\u00famerosDeSerie", _series.getObject());
                        csistema._system._record = _json.ToString();
                        Common.WaitFor("complete", ba, this, csistema._webservice._ejecutar());
                        this.state = 43;
                        return;
                    case 43:
                        this.state = 19;
                        _resultado = (negoprosacwsjsonresult) result[0];
                        break;
                    // Success needs both the success flag and a non-empty payload.
                    case 19:
                        this.state = 38;
                        if (_resultado._success && !_resultado._payload.equals("")) {
                            this.state = 23;
                        } else {
                            this.state = 21;
                        }
                        break;
                    // On failure the progress is hidden and busy cleared before the message. After
                    // the message the routine ends without leaving the page, so the summary can be
                    // submitted again.
                    case 21:
                        this.state = 38;
                        parent._cprogresoventasresumen.setVisible(false);
                        parent._busy = false;
                        _messagebox = B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_resultado._text),
                                BA.ObjectToCharSequence("Error inesperado"));
                        Common.WaitFor("msgbox_result", ba, this, _messagebox);
                        this.state = 44;
                        return;
                    case 44:
                        this.state = 38;
                        _result = (Integer) result[0];
                        return;
                    // A toast confirms the sales note, followed by a short sleep before the
                    // optional customer message.
                    case 23:
                        this.state = 24;
                        parent._cprogresoventasresumen.setVisible(false);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Se ha generado la nota de venta correctamente"), true);
                        Common.Sleep(ba, this, 2);
                        this.state = 45;
                        return;
                    case 45:
                        this.state = 24;
                        break;
                    // The message is sent only when both the customer's first phone and the
                    // configured template are non-blank after trimming.
                    case 24:
                        this.state = 37;
                        if (!BA.ObjectToString(parent._cliente.Get("Tel\u00e9fono1")).trim().equals("")
                                && !csistema._sis_whatsappmensaje.trim().equals("")) {
                            this.state = 26;
                        }
                        break;
                    // The detail text starts empty so the first row is written without a leading
                    // line break.
                    case 26:
                        this.state = 27;
                        _detalle = "";
                        break;
                    case 27:
                        this.state = 36;
                        step76 = 1;
                        limit76 = parent._clistviewventasresumen._getsize() - 1;
                        _contador = 0;
                        this.state = 46;
                        break;
                    case 46:
                        this.state = 36;
                        if ((step76 > 0 && _contador <= limit76) || (step76 < 0 && _contador >= limit76)) {
                            this.state = 29;
                        }
                        break;
                    case 47:
                        this.state = 46;
                        _contador = _contador + step76;
                        break;
                    case 29:
                        this.state = 30;
                        _resumen = (cresumenventaitem) parent._clistviewventasresumen._getpanel(_contador).getTag();
                        break;
                    // Writes one "quantity - name" line per summary row, joined by line breaks.
                    // Example: rows of 2 and 1 units of articles named "A" and "B" give "2.00 - A"
                    // and "1.00 - B" on two lines.
                    case 30:
                        this.state = 35;
                        if (_detalle.equals("")) {
                            this.state = 32;
                        } else {
                            this.state = 34;
                        }
                        break;
                    case 32:
                        this.state = 35;
                        _detalle = Common.NumberFormat2(_resumen._cantidad, 1, 2, 2, true) + " - "
                                + BA.ObjectToString(_resumen._articulo.Get("Nombre"));
                        break;
                    case 34:
                        this.state = 35;
                        _detalle = _detalle + "\n" + Common.NumberFormat2(_resumen._cantidad, 1, 2, 2, true) + " - "
                                + BA.ObjectToString(_resumen._articulo.Get("Nombre"));
                        break;
                    case 35:
                        this.state = 47;
                        break;
                    // Fills the template in order: "|Y|" becomes "&", "|ENTER|" becomes a line
                    // break, "|DETALLE|" becomes the detail text and "|TOTAL|" becomes the total
                    // with grouping and two decimals. The total comes from the total label's tag,
                    // as in the header record.
                    case 36:
                        this.state = 37;
                        _mensaje = csistema._sis_whatsappmensaje;
                        _mensaje = _mensaje.replace("|Y|", "&");
                        _mensaje = _mensaje.replace("|ENTER|", "\n");
                        _mensaje = _mensaje.replace("|DETALLE|", _detalle);
                        _mensaje = _mensaje.replace("|TOTAL|",
                                Common.NumberFormat2(BA.ObjectToNumber(parent._cimporteventas.getTag()), 1, 2, 2, true));
                        Common.LogImpl("41835123", _mensaje, 0);
                        // The number passed is the trimmed phone with the fixed prefix "52" in
                        // front. A brief sleep follows before the routine finishes.
                        whatsapp._sendwhatsappmessage(ba,
                                "52" + BA.ObjectToString(parent._cliente.Get("Tel\u00e9fono1")).trim(), _mensaje);
                        Common.Sleep(ba, this, 1);
                        this.state = 48;
                        return;
                    case 48:
                        this.state = 37;
                        break;
                    case 37:
                        this.state = 38;
                        break;
                    // Reached after a successful submission, with or without the message. It
                    // clears busy and shows the menu page while removing earlier pages.
                    case 38:
                        this.state = -1;
                        parent._busy = false;
                        b4xpages._showpageandremovepreviouspages(ba, "PAGE_Menu");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Gives every field a fresh empty wrapper or default value. Because this runs during
     * initialization, the view fields stay unbound until a layout is loaded.
     */
    public String _class_globals() throws Exception {
        _rootview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _cnombreventas = new LabelWrapper();
        _ccodigoventas = new LabelWrapper();
        _cimporteventas = new LabelWrapper();
        _cporpagarventas = new LabelWrapper();
        _ctabuladorventas = new TabStripViewPager();
        _cbusquedaventasseleccionar = new b4xfloattextfield();
        _cprogresoventasseleccionar = new B4XViewWrapper();
        _cprogresolabelventasseleccionar = new LabelWrapper();
        _clistviewventasseleccionar = new customlistview();
        _cfinalizarventasresumen = new ButtonWrapper();
        _clistviewventasresumen = new customlistview();
        _cprogresoventasresumen = new B4XViewWrapper();
        // 80 dip converted to pixels for the current screen.
        _itemheight = Common.DipToCurrent(80);
        _ccodigoinventarioitem = new LabelWrapper();
        _cnombreinventarioitem = new LabelWrapper();
        _cexistenciainventarioitem = new LabelWrapper();
        _ctituloventascantidad = new LabelWrapper();
        _ccantidadventascantidad = new b4xplusminus();
        _ctituloventasseries = new LabelWrapper();
        _clistviewventasseries = new customlistview();
        _cimagenventasserieitem = new ImageViewWrapper();
        _ctituloventasserieitem = new LabelWrapper();
        _ccheckventasserieitem = new CompoundButtonWrapper.CheckBoxWrapper();
        _ccantidadventasresumenitem = new LabelWrapper();
        _cnombreventasresumenitem = new LabelWrapper();
        _ccodigoventasresumenitem = new LabelWrapper();
        _cimporteventasresumenitem = new LabelWrapper();
        _celiminarventasresumenitem = new ImageViewWrapper();
        _cseriesventasresumenitem = new ImageViewWrapper();
        _cliente = new Map();
        _registros = new List();
        _busy = false;
        _dialog = new b4xdialog();
        _dialogopen = false;
        return "";
    }

    /**
     * Starts the routine that adds the tapped search result. The value argument is the record map
     * stored with that row.
     */
    public void _clistviewventasseleccionar_itemclick(int _index, Object _value) throws Exception {
        new ResumableSub_cListViewVentasSeleccionar_ItemClick(this, _index, _value).resume(ba, null);
    }

    /**
     * Adds a search result to the summary. It fetches the article to learn whether it uses serial
     * numbers, then asks either for a quantity bounded by the row's stock or for a choice among
     * series fetched from the web service, and adds or replaces the summary row. An error while
     * reading the article is logged and leads to the cleanup step. An error while reading the
     * series is logged, and the dialog still opens.
     */
    public static class ResumableSub_cListViewVentasSeleccionar_ItemClick extends BA.ResumableSub {
        pventas parent;
        int _index;
        Object _value;
        Map _registro = null;
        negoprosacwsjsonresult _resultado = null;
        Object _messagebox = null;
        int _result = 0;
        JSONParser _parserregistro = null;
        Map _articulo = null;
        B4XViewWrapper _panel = null;
        Common.ResumableSubWrapper _rs = null;
        cresumenventaitem _cresumen = null;
        JSONParser _parserregistros = null;
        List _series = null;
        int step90;
        int limit90;
        int _contador = 0;
        Map _serie = null;
        B4XViewWrapper _panelseries = null;
        int step122;
        int limit122;
        int _contadorseries = 0;

        public ResumableSub_cListViewVentasSeleccionar_ItemClick(pventas parent, int _index, Object _value) {
            this.parent = parent;
            this._index = _index;
            this._value = _value;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 6;
                            if (parent._busy) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 6;
                            return;
                        // Locks the search field and shows progress, then yields so both draw
                        // before the web call.
                        case 6:
                            this.state = 7;
                            parent._busy = true;
                            parent._cprogresoventasseleccionar.setVisible(true);
                            parent._cbusquedaventasseleccionar._gettextfield().setEnabled(false);
                            Common.Sleep(ba, this, 0);
                            this.state = 67;
                            return;
                        // Fetches the one article whose code matches the tapped row, with quotes
                        // doubled as in the search. Example: the code AB'1 gives iart_cod='AB''1'.
                        // The price list parameter is fixed at 1 here.
                        case 67:
                            this.state = 7;
                            _registro = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _value);
                            csistema._system._initialize(ba);
                            csistema._system._header._copycredentials();
                            csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getarticulo);
                            csistema._system._npparameters._where = "iart_cod='"
                                    + BA.ObjectToString(_registro.Get("C\u00f3digo")).replace("'", "''") + "'";
                            csistema._system._parameters._values.Put("Sucursal", csistema._suc_codigo);
                            csistema._system._parameters._values.Put("ListaDePrecios", 1);
                            Common.WaitFor("complete", ba, this, csistema._webservice._ejecutar());
                            this.state = 68;
                            return;
                        case 68:
                            this.state = 7;
                            _resultado = (negoprosacwsjsonresult) result[0];
                            break;
                        // An unusable reply shows its text and skips to the cleanup step.
                        case 7:
                            this.state = 66;
                            if (_resultado._success && !_resultado._payload.equals("")) {
                                this.state = 11;
                            } else {
                                this.state = 9;
                            }
                            break;
                        case 9:
                            this.state = 66;
                            _messagebox = B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_resultado._text),
                                    BA.ObjectToCharSequence("Error inesperado"));
                            Common.WaitFor("msgbox_result", ba, this, _messagebox);
                            this.state = 69;
                            return;
                        case 69:
                            this.state = 66;
                            _result = (Integer) result[0];
                            break;
                        case 11:
                            this.state = 12;
                            break;
                        case 12:
                            this.state = 65;
                            this.catchState = 64;
                            this.state = 14;
                            break;
                        // The payload must be a JSON object. Busy and progress are cleared as soon
                        // as it is parsed, so while a dialog is showing the busy guard is off and
                        // the dialog flag marks the open dialog instead.
                        case 14:
                            this.state = 15;
                            this.catchState = 64;
                            _parserregistro = new JSONParser();
                            _parserregistro.Initialize(BA.ObjectToString(_resultado._payload));
                            _articulo = _parserregistro.NextObject();
                            parent._cprogresoventasseleccionar.setVisible(false);
                            parent._busy = false;
                            break;
                        case 15:
                            this.state = 62;
                            // Only a ControlDeSeries value equal to Boolean false takes the
                            // quantity path; true or any other non-null value takes the series
                            // path. A missing key makes this call throw, and the handler at state
                            // 64 logs it.
                            if (_articulo.Get("ControlDeSeries").equals(false)) {
                                this.state = 17;
                            } else {
                                this.state = 23;
                            }
                            break;
                        // The quantity dialog is a 350×170 dip panel holding the plus-minus
                        // control. The same styling is repeated for both series dialogs.
                        case 17:
                            this.state = 18;
                            parent._dialog._initialize(ba, parent._rootview);
                            parent._dialog._autoclose = true;
                            parent._dialog._textcolor = Colors.Black;
                            parent._dialog._titlecolor = Colors.Black;
                            parent._dialog._bordercolor = Colors.Black;
                            parent._dialog._backgroundcolor = Colors.ARGB(255, 200, 200, 200);
                            parent._dialog._bordercornersradius = 0;
                            parent._dialog._accentcolor = Colors.ARGB(255, 23, 79, 104);
                            parent._dialog._overlaycolor = B4XViewWrapper.XUI.Color_ARGB(150, 255, 255, 255);
                            _panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
                            _panel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(350), Common.DipToCurrent(170));
                            _panel.LoadLayout("lVentasCantidad", ba);
                            csistema._controls._settitletextcolor(parent._ctituloventascantidad);
                            parent._ccantidadventascantidad._lblminus.setText(BA.ObjectToCharSequence("-"));
                            parent._ccantidadventascantidad._lblplus.setText(BA.ObjectToCharSequence("+"));
                            // The range runs from 1 up to the row's ExistenciaUV in steps of 1 and
                            // starts at 1. Example: a stock of 5 allows 1 to 5, and the title
                            // reads "Cantidad máxima a surtir: 5.00". The stock comes from the
                            // search row, not from the article just fetched.
                            parent._ccantidadventascantidad._setnumericrange(1.0,
                                    BA.ObjectToNumber(_registro.Get("ExistenciaUV")), 1.0);
                            parent._ccantidadventascantidad._setselectedvalue(1);
                            parent._ctituloventascantidad.setText(BA.ObjectToCharSequence("Cantidad m\u00e1xima a surtir: "
                                    + Common.NumberFormat2(BA.ObjectToNumber(_registro.Get("ExistenciaUV")), 1, 2, 2, true)));
                            // The dialog is marked open before the wait, so a close request made
                            // meanwhile is refused.
                            parent._dialogopen = true;
                            _rs = parent._dialog._showcustom(_panel, "Aceptar", "", "Cancelar");
                            Common.WaitFor("complete", ba, this, _rs);
                            this.state = 70;
                            return;
                        case 70:
                            this.state = 18;
                            _result = (Integer) result[0];
                            break;
                        case 18:
                            this.state = 21;
                            if (_result == DialogResponse.POSITIVE) {
                                this.state = 20;
                            }
                            break;
                        // Only Aceptar adds the item. The chosen value is cut to an int, and the
                        // search record map becomes the item's article.
                        case 20:
                            this.state = 21;
                            _cresumen = new cresumenventaitem();
                            _cresumen._initialize(ba);
                            _cresumen._cantidad = (int) BA.ObjectToNumber(parent._ccantidadventascantidad._getselectedvalue());
                            _cresumen._articulo = _registro;
                            parent._agregarresumen(_cresumen);
                            break;
                        // The flag is cleared after any answer, accepted or not.
                        case 21:
                            this.state = 62;
                            parent._dialogopen = false;
                            break;
                        // The series dialog is a taller 350×650 dip panel. Its layout rebinds the
                        // series list and title fields, so the list filled below belongs to this
                        // dialog.
                        case 23:
                            this.state = 24;
                            parent._dialog._initialize(ba, parent._rootview);
                            parent._dialog._autoclose = true;
                            parent._dialog._textcolor = Colors.Black;
                            parent._dialog._titlecolor = Colors.Black;
                            parent._dialog._bordercolor = Colors.Black;
                            parent._dialog._backgroundcolor = Colors.ARGB(255, 200, 200, 200);
                            parent._dialog._bordercornersradius = 0;
                            parent._dialog._accentcolor = Colors.ARGB(255, 23, 79, 104);
                            parent._dialog._overlaycolor = B4XViewWrapper.XUI.Color_ARGB(150, 255, 255, 255);
                            _panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
                            _panel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(350), Common.DipToCurrent(650));
                            _panel.LoadLayout("lVentasSeries", ba);
                            csistema._controls._settitletextcolor(parent._ctituloventasseries);
                            // Shows the progress and an empty counter again while the series load.
                            parent._cprogresoventasseleccionar.setVisible(true);
                            parent._cprogresolabelventasseleccionar.setText(BA.ObjectToCharSequence(""));
                            parent._cprogresolabelventasseleccionar.setVisible(true);
                            Common.Sleep(ba, this, 0);
                            this.state = 71;
                            return;
                        case 71:
                            this.state = 24;
                            csistema._system._initialize(ba);
                            csistema._system._header._copycredentials();
                            csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getseries);
                            // Fetches this article's series for the user's branch, ordered by
                            // series.
                            csistema._system._npparameters._where = "iser_art='"
                                    + BA.ObjectToString(_registro.Get("C\u00f3digo")).replace("'", "''")
                                    + "' AND iser_suc='" + csistema._suc_codigo + "'";
                            csistema._system._npparameters._orderby = "iser_ser";
                            csistema._system._parameters._values.Put("Sucursal", csistema._suc_codigo);
                            Common.WaitFor("complete", ba, this, csistema._webservice._ejecutar());
                            this.state = 72;
                            return;
                        case 72:
                            this.state = 24;
                            _resultado = (negoprosacwsjsonresult) result[0];
                            break;
                        // On an unusable reply the error is shown, and the dialog still opens
                        // afterwards with an empty list.
                        case 24:
                            this.state = 43;
                            if (_resultado._success && !_resultado._payload.equals("")) {
                                this.state = 28;
                            } else {
                                this.state = 26;
                            }
                            break;
                        case 26:
                            this.state = 43;
                            parent._cprogresoventasseleccionar.setVisible(false);
                            parent._cprogresolabelventasseleccionar.setVisible(false);
                            _messagebox = B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_resultado._text),
                                    BA.ObjectToCharSequence("Error inesperado"));
                            Common.WaitFor("msgbox_result", ba, this, _messagebox);
                            this.state = 73;
                            return;
                        case 73:
                            this.state = 43;
                            _result = (Integer) result[0];
                            break;
                        case 28:
                            this.state = 29;
                            break;
                        // Series parsing runs under catchState 41. Its handler logs the error and
                        // then also goes on to open the dialog.
                        case 29:
                            this.state = 42;
                            this.catchState = 41;
                            this.state = 31;
                            break;
                        case 31:
                            this.state = 32;
                            this.catchState = 41;
                            _parserregistros = new JSONParser();
                            _parserregistros.Initialize(BA.ObjectToString(_resultado._payload));
                            _series = _parserregistros.NextArray();
                            break;
                        // With no series the loop is skipped and the dialog opens empty.
                        case 32:
                            this.state = 39;
                            if (_series.getSize() > 0) {
                                this.state = 34;
                            }
                            break;
                        case 34:
                            this.state = 35;
                            break;
                        case 35:
                            this.state = 38;
                            step90 = 1;
                            limit90 = _series.getSize() - 1;
                            _contador = 0;
                            this.state = 74;
                            break;
                        case 74:
                            this.state = 38;
                            if ((step90 > 0 && _contador <= limit90) || (step90 < 0 && _contador >= limit90)) {
                                this.state = 37;
                            }
                            break;
                        case 75:
                            this.state = 74;
                            _contador = _contador + step90;
                            break;
                        // Adds one row per series with an "n/total" counter. The row tag holds the
                        // series map, so the accepted selection can read its Serie value later.
                        case 37:
                            this.state = 75;
                            parent._cprogresolabelventasseleccionar.setText(BA.ObjectToCharSequence(BA.NumberToString(_contador + 1)
                                    + "/" + BA.NumberToString(_series.getSize())));
                            _serie = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _series.Get(_contador));
                            _panelseries = B4XViewWrapper.XUI.CreatePanel(ba, "");
                            // Each row spans the dialog panel's width and is 60 dip high.
                            _panelseries.SetLayoutAnimated(0, 0, 0, _panel.getWidth(), Common.DipToCurrent(60));
                            _panelseries.LoadLayout("lVentasSeriesItem", ba);
                            _panelseries.setTag(_serie.getObject());
                            parent._cimagenventasserieitem.setLeft(Common.DipToCurrent(10));
                            parent._ctituloventasserieitem.setLeft(Common.DipToCurrent(80));
                            parent._cimagenventasserieitem.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
                                    "iconocodigobarras.png", _panelseries.getWidth(), _panelseries.getHeight(), true).getObject());
                            parent._ctituloventasserieitem.setText(BA.ObjectToCharSequence(_serie.Get("Serie")));
                            // The row is added before its icon and title are centered at (row
                            // height − view height) / 2. For example, a 60 dip row and a 40 dip
                            // label give a top of 10 dip.
                            parent._clistviewventasseries._add(_panelseries, _serie.Get("Serie"));
                            parent._cimagenventasserieitem.setTop((int) ((_panelseries.getHeight()
                                    - parent._cimagenventasserieitem.getHeight()) / 2.0));
                            parent._ctituloventasserieitem.setTop((int) ((_panelseries.getHeight()
                                    - parent._ctituloventasserieitem.getHeight()) / 2.0));
                            parent._ctituloventasserieitem.setVisible(true);
                            csistema._controls._setcheckboxtint(parent._ccheckventasserieitem);
                            // Yields after each row so the list and the counter redraw.
                            Common.Sleep(ba, this, 0);
                            this.state = 76;
                            return;
                        case 76:
                            this.state = 75;
                            break;
                        case 38:
                            this.state = 39;
                            break;
                        case 39:
                            this.state = 42;
                            break;
                        // Logs the series parse error and hands later errors back to the outer
                        // handler at state 64.
                        case 41:
                            this.state = 42;
                            this.catchState = 64;
                            Common.LogImpl("41441932", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 42:
                            this.state = 43;
                            this.catchState = 64;
                            break;
                        // Hides progress and shows the series dialog, marking it open as with the
                        // quantity dialog.
                        case 43:
                            this.state = 44;
                            parent._cprogresoventasseleccionar.setVisible(false);
                            parent._cprogresolabelventasseleccionar.setVisible(false);
                            parent._dialogopen = true;
                            _rs = parent._dialog._showcustom(_panel, "Aceptar", "", "Cancelar");
                            Common.WaitFor("complete", ba, this, _rs);
                            this.state = 77;
                            return;
                        case 77:
                            this.state = 44;
                            _result = (Integer) result[0];
                            break;
                        // Only Aceptar collects series; any other answer closes the dialog without
                        // change.
                        case 44:
                            this.state = 61;
                            if (_result == DialogResponse.POSITIVE) {
                                this.state = 46;
                            }
                            break;
                        case 46:
                            this.state = 47;
                            _cresumen = new cresumenventaitem();
                            _cresumen._initialize(ba);
                            _cresumen._articulo = _registro;
                            break;
                        // Walks every row of this dialog's series list; the bound is taken from
                        // its size once.
                        case 47:
                            this.state = 54;
                            step122 = 1;
                            limit122 = parent._clistviewventasseries._getsize() - 1;
                            _contadorseries = 0;
                            this.state = 78;
                            break;
                        case 78:
                            this.state = 54;
                            if ((step122 > 0 && _contadorseries <= limit122)
                                    || (step122 < 0 && _contadorseries >= limit122)) {
                                this.state = 49;
                            }
                            break;
                        case 79:
                            this.state = 78;
                            _contadorseries = _contadorseries + step122;
                            break;
                        case 49:
                            this.state = 50;
                            break;
                        case 50:
                            this.state = 53;
                            // view 3 of each series row is its check box
                            if (((CompoundButtonWrapper.CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new CompoundButtonWrapper.CheckBoxWrapper(),
                                    (CheckBox) parent._clistviewventasseries._getpanel(_contadorseries).GetView(3).getObject()))
                                    .getChecked()) {
                                this.state = 52;
                            }
                            break;
                        // Each checked row adds the Serie value read from its tag.
                        case 52:
                            this.state = 53;
                            _cresumen._series.Add(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) parent._clistviewventasseries._getpanel(_contadorseries).getTag()))
                                    .Get("Serie"));
                            break;
                        case 53:
                            this.state = 79;
                            break;
                        // The quantity equals the number of checked series. Example: four series
                        // with two checked give a quantity of 2; with none checked the quantity is
                        // 0 and nothing is added.
                        case 54:
                            this.state = 55;
                            _cresumen._cantidad = _cresumen._series.getSize();
                            break;
                        case 55:
                            this.state = 60;
                            if (_cresumen._cantidad > 0) {
                                this.state = 57;
                            }
                            break;
                        case 57:
                            this.state = 60;
                            parent._agregarresumen(_cresumen);
                            break;
                        case 60:
                            this.state = 61;
                            break;
                        case 61:
                            this.state = 62;
                            parent._dialogopen = false;
                            break;
                        case 62:
                            this.state = 65;
                            break;
                        // Handler for errors from the article parse onward: it logs and falls
                        // through to the cleanup.
                        case 64:
                            this.state = 65;
                            this.catchState = 0;
                            Common.LogImpl("41441961", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 65:
                            this.state = 66;
                            this.catchState = 0;
                            break;
                        // Cleanup step for the paths that reach it: hides progress, re-enables the
                        // search field and clears busy.
                        case 66:
                            this.state = -1;
                            parent._cprogresoventasseleccionar.setVisible(false);
                            parent._cbusquedaventasseleccionar._gettextfield().setEnabled(true);
                            parent._busy = false;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Adds a summary row unless a row for the same article code exists; in that case the existing
     * row is replaced instead. A new row shows the quantity, name, code and amount with delete and
     * series icons, and keeps the item in its tag. It also reactivates the finish button and
     * recomputes the total.
     */
    public String _agregarresumen(cresumenventaitem _cresumen) throws Exception {
        if (!_actualizarresumenexistente(_cresumen)) {
            B4XViewWrapper _panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
            // The row takes the summary list's width and is 60 dip high.
            _panel.SetLayoutAnimated(0, 0, 0, _clistviewventasresumen._getbase().getWidth(), Common.DipToCurrent(60));
            _panel.LoadLayout("lVentasResumenItem", ba);
            // The tag is what the total, the delete and series handlers and the submission read
            // back.
            _panel.setTag(_cresumen);
            _cseriesventasresumenitem.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "iconocodigobarras.png",
                    Common.DipToCurrent(32), Common.DipToCurrent(32), true).getObject());
            _ccantidadventasresumenitem.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_cresumen._cantidad, 1, 2, 2, true)));
            _cnombreventasresumenitem.setText(BA.ObjectToCharSequence(_cresumen._articulo.Get("Nombre")));
            _ccodigoventasresumenitem.setText(BA.ObjectToCharSequence(_cresumen._articulo.Get("C\u00f3digo")));
            _cimporteventasresumenitem.setText(BA.ObjectToCharSequence(Common.NumberFormat2(
                    _cresumen._cantidad * BA.ObjectToNumber(_cresumen._articulo.Get("PrecioNeto")), 1, 2, 2, true)));
            _celiminarventasresumenitem.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "iconoeliminar.png",
                    Common.DipToCurrent(32), Common.DipToCurrent(32), true).getObject());
            // Icons and single labels are centered vertically: a 60 dip row and a 32 dip icon give
            // a top of 14 dip. The name's bottom edge lands 8 dip below the middle, and the code's
            // top 2 dip below it.
            _cseriesventasresumenitem.setTop((int) ((_panel.getHeight() - _cseriesventasresumenitem.getHeight()) / 2.0));
            _ccantidadventasresumenitem.setTop((int) ((_panel.getHeight() - _ccantidadventasresumenitem.getHeight()) / 2.0));
            _cnombreventasresumenitem.setTop((int) (_panel.getHeight() / 2.0 - _cnombreventasresumenitem.getHeight()
                    + Common.DipToCurrent(8)));
            _ccodigoventasresumenitem.setTop((int) (_panel.getHeight() / 2.0 + Common.DipToCurrent(2)));
            _cimporteventasresumenitem.setTop((int) ((_panel.getHeight() - _cimporteventasresumenitem.getHeight()) / 2.0));
            _celiminarventasresumenitem.setTop((int) ((_panel.getHeight() - _celiminarventasresumenitem.getHeight()) / 2.0));
            csistema._controls._settitletextcolor(_cnombreventasresumenitem);
            // The series icon shows only for items that carry serial numbers.
            _cseriesventasresumenitem.setVisible(_cresumen._series.getSize() > 0);
            // The row value is Null because the item lives in the panel tag.
            _clistviewventasresumen._add(_panel, Common.Null);
            csistema._controls._stylebutton(_cfinalizarventasresumen, _clistviewventasresumen._getsize() > 0);
            _calcularimporte();
        }
        return "";
    }

    /**
     * Adds one search result row of _itemheight showing the code, the name and the stock with two
     * decimals. The record map is stored as the row value and later reaches the item-click
     * routine.
     */
    public String _agregarinventarioitem(Map _registro) throws Exception {
        B4XViewWrapper _panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
        _panel.SetLayoutAnimated(0, 0, 0, _clistviewventasseleccionar._getbase().getWidth(), _itemheight);
        _panel.LoadLayout("lInventarioItem", ba);
        _ccodigoinventarioitem.setText(BA.ObjectToCharSequence(_registro.Get("C\u00f3digo")));
        _cnombreinventarioitem.setText(BA.ObjectToCharSequence(_registro.Get("Nombre")));
        _cexistenciainventarioitem.setText(BA.ObjectToCharSequence(Common.NumberFormat2(
                BA.ObjectToNumber(_registro.Get("ExistenciaUV")), 1, 2, 2, true)));
        // Places the name just above the middle and the code just below it, as in the summary
        // rows, and centers the stock label.
        _cnombreinventarioitem.setTop((int) (_panel.getHeight() / 2.0 - _cnombreinventarioitem.getHeight()
                + Common.DipToCurrent(8)));
        _ccodigoinventarioitem.setTop((int) (_panel.getHeight() / 2.0 + Common.DipToCurrent(2)));
        _cexistenciainventarioitem.setTop((int) ((_panel.getHeight() - _cexistenciainventarioitem.getHeight()) / 2.0));
        csistema._controls._settitletextcolor(_cnombreinventarioitem);
        _clistviewventasseleccionar._add(_panel, _registro.getObject());
        return "";
    }

    /**
     * Starts the read-only series view for the tapped summary row.
     */
    public void _cseriesventasresumenitem_click() throws Exception {
        new ResumableSub_cSeriesVentasResumenItem_Click(this).resume(ba, null);
    }

    /**
     * Shows the series stored for one summary item in a dialog whose only button is Cerrar. The
     * check boxes are hidden, so the selection cannot be changed here.
     */
    public static class ResumableSub_cSeriesVentasResumenItem_Click extends BA.ResumableSub {
        pventas parent;
        int _index = 0;
        cresumenventaitem _cresumen = null;
        B4XViewWrapper _panel = null;
        int step17;
        int limit17;
        int _contador = 0;
        B4XViewWrapper _panelseries = null;
        Common.ResumableSubWrapper _rs = null;
        int _result = 0;

        public ResumableSub_cSeriesVentasResumenItem_Click(pventas parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // The row is found from the tapped icon, and its item is taken from the
                        // row's tag.
                        _index = parent._clistviewventasresumen._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new B4XViewWrapper(), Common.Sender(ba)));
                        _cresumen = (cresumenventaitem) parent._clistviewventasresumen._getpanel(_index).getTag();
                        parent._dialog._initialize(ba, parent._rootview);
                        parent._dialog._autoclose = true;
                        parent._dialog._textcolor = Colors.Black;
                        parent._dialog._titlecolor = Colors.Black;
                        parent._dialog._bordercolor = Colors.Black;
                        parent._dialog._backgroundcolor = Colors.ARGB(255, 200, 200, 200);
                        parent._dialog._bordercornersradius = 0;
                        parent._dialog._accentcolor = Colors.ARGB(255, 23, 79, 104);
                        parent._dialog._overlaycolor = B4XViewWrapper.XUI.Color_ARGB(150, 255, 255, 255);
                        _panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        // The panel is 400×700 dip; loading lVentasSeries rebinds the series list
                        // field to this dialog's list.
                        _panel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(400), Common.DipToCurrent(700));
                        _panel.LoadLayout("lVentasSeries", ba);
                        csistema._controls._settitletextcolor(parent._ctituloventasseries);
                        break;
                    case 1:
                        this.state = 4;
                        step17 = 1;
                        limit17 = _cresumen._series.getSize() - 1;
                        _contador = 0;
                        this.state = 5;
                        break;
                    case 5:
                        this.state = 4;
                        if ((step17 > 0 && _contador <= limit17) || (step17 < 0 && _contador >= limit17)) {
                            this.state = 3;
                        }
                        break;
                    case 6:
                        this.state = 5;
                        _contador = _contador + step17;
                        break;
                    // Adds one row per stored series, with the series text as title and a Null row
                    // value.
                    case 3:
                        this.state = 6;
                        _panelseries = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        _panelseries.SetLayoutAnimated(0, 0, 0, _panel.getWidth(), Common.DipToCurrent(60));
                        _panelseries.LoadLayout("lVentasSeriesItem", ba);
                        parent._cimagenventasserieitem.setLeft(Common.DipToCurrent(10));
                        parent._ctituloventasserieitem.setLeft(Common.DipToCurrent(80));
                        parent._cimagenventasserieitem.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
                                "iconocodigobarras.png", _panelseries.getWidth(), _panelseries.getHeight(), true).getObject());
                        parent._ctituloventasserieitem.setText(BA.ObjectToCharSequence(_cresumen._series.Get(_contador)));
                        parent._clistviewventasseries._add(_panelseries, Common.Null);
                        parent._cimagenventasserieitem.setTop((int) ((_panelseries.getHeight()
                                - parent._cimagenventasserieitem.getHeight()) / 2.0));
                        parent._ctituloventasserieitem.setTop((int) ((_panelseries.getHeight()
                                - parent._ctituloventasserieitem.getHeight()) / 2.0));
                        parent._ctituloventasserieitem.setVisible(true);
                        // The check box is hidden because this dialog only shows the selection.
                        parent._ccheckventasserieitem.setVisible(false);
                        break;
                    // The dialog is shown after all rows are added, and the routine ends when it
                    // closes.
                    case 4:
                        this.state = -1;
                        _rs = parent._dialog._showcustom(_panel, "", "", "Cerrar");
                        Common.WaitFor("complete", ba, this, _rs);
                        this.state = 7;
                        return;
                    case 7:
                        this.state = -1;
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Tab 0 is the capture tab, where the keyboard is raised only while no results are listed. Any
     * other tab hides the keyboard, using the root view's layout as the activity.
     */
    public String _ctabuladorventas_pageselected(int _position) throws Exception {
        if (_position == 0) {
            if (_clistviewventasseleccionar._getsize() == 0) {
                _cbusquedaventasseleccionar._requestfocusandshowkeyboard();
            }
        } else {
            Phone _p = new Phone();
            _p.HideKeyboard((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                    (BALayout) _rootview.getObject()));
        }
        return "";
    }

    /**
     * Initializes the page and returns itself.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Looks for a summary row with the same article code. When one is found, its tag is replaced
     * by the new item, its quantity and amount labels are rewritten and the total is recomputed.
     * The new quantity replaces the old one instead of adding to it: a row of 3 given a new item
     * of 2 shows "2.00". It returns whether a row was found.
     */
    public boolean _actualizarresumenexistente(cresumenventaitem _cresumen) throws Exception {
        final int limit = _clistviewventasresumen._getsize() - 1;
        boolean _existe = false;
        for (int _d = 0; _d <= limit; _d++) {
            cresumenventaitem _resumen = (cresumenventaitem) _clistviewventasresumen._getpanel(_d).getTag();
            // Codes are compared with equals on the stored objects, so both sides must hold the
            // same type to match.
            if (_resumen._articulo.Get("C\u00f3digo").equals(_cresumen._articulo.Get("C\u00f3digo"))) {
                B4XViewWrapper _panel = _clistviewventasresumen._getpanel(_d);
                _panel.setTag(_cresumen);
                // views 2 and 5 of a summary row are the quantity and amount labels
                LabelWrapper _labelcantidad = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) _panel.GetView(2).getObject());
                _labelcantidad.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_cresumen._cantidad, 1, 2, 2, true)));
                LabelWrapper _labelimporte = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) _panel.GetView(5).getObject());
                _labelimporte.setText(BA.ObjectToCharSequence(Common.NumberFormat2(
                        _cresumen._cantidad * BA.ObjectToNumber(_cresumen._articulo.Get("PrecioNeto")), 1, 2, 2, true)));
                // The first match ends the loop, so at most one row is updated.
                _calcularimporte();
                _existe = true;
            }
            if (_existe) {
                break;
            }
        }
        return _existe;
    }

    /**
     * Only B4XPage_Created is dispatched here, with the root view as its argument; any other name
     * returns SubNotFound. The sender is stored first so Sender works inside the called routine.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(negoprosacwsjsonresult _resultado) throws Exception {
    }

    public void _msgbox_result(int _result) throws Exception {
    }
}
