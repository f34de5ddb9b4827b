// Stand-in for the B4X module httputils2service: the app only declares fields of this type.
package garnerel.sac.ventas;

public class httputils2service {
}
