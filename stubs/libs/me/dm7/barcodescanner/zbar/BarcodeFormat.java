// Stand-in for the dm7 ZBar scanner (me.dm7.barcodescanner.zbar): its real view loads native
// ZBar libraries and drives the camera, a device this machine lacks:
// a barcode symbology by ZBar id and name.
package me.dm7.barcodescanner.zbar;

public class BarcodeFormat {

    private final int id;
    private final String name;

    public BarcodeFormat(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
