// Stand-in for the B4X module b4xcollections: the app only declares fields of this type.
package garnerel.sac.ventas;

public class b4xcollections {
}
