// Stand-in for the B4X module DateUtils: the app only declares fields of this type.
package b4a.example;

public class dateutils {
}
