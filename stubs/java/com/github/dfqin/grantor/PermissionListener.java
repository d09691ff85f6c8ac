// Stand-in for Grantor's PermissionListener (com.github.dfqin.grantor), not the vendor's code.
package com.github.dfqin.grantor;

public interface PermissionListener {
    void permissionGranted(String[] permission);

    void permissionDenied(String[] permission);
}
