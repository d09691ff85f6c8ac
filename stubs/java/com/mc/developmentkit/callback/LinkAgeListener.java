// Stand-in for the MC development kit's LinkAgeListener (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.callback;

public interface LinkAgeListener {
    void checkedResult(String name, int id);
}
