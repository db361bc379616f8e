// Stand-in for the dm7 ZBar scanner (me.dm7.barcodescanner.zbar): its real view loads native
// ZBar libraries and drives the camera, a device this machine lacks:
// one decoded barcode.
package me.dm7.barcodescanner.zbar;

public class Result {

    private String contents;
    private BarcodeFormat barcodeFormat;

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }

    public void setBarcodeFormat(BarcodeFormat barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }
}
