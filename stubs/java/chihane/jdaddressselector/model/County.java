// Stand-in for jdaddressselector's County (chihane.jdaddressselector), not the vendor's code.
package chihane.jdaddressselector.model;

public class County {
    public String name;

    public County(String name) {
        this.name = name;
    }
}
