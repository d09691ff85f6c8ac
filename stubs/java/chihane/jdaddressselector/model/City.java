// Stand-in for jdaddressselector's City (chihane.jdaddressselector), not the vendor's code.
package chihane.jdaddressselector.model;

public class City {
    public String name;

    public City(String name) {
        this.name = name;
    }
}
