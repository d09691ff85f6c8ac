// Stand-in for jdaddressselector's Street (chihane.jdaddressselector), not the vendor's code.
package chihane.jdaddressselector.model;

public class Street {
    public String name;

    public Street(String name) {
        this.name = name;
    }
}
