// Stand-in for the B4X module xuiviewsutils: the app only declares fields of this type.
package garnerel.sac.ventas;

public class xuiviewsutils {
}
