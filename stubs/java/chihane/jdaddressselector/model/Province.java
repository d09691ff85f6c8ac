// Stand-in for jdaddressselector's Province (chihane.jdaddressselector), not the vendor's code.
package chihane.jdaddressselector.model;

public class Province {
    public String name;

    public Province(String name) {
        this.name = name;
    }
}
