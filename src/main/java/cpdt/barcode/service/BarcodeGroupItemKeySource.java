package cpdt.barcode.service;

import cpdt.domain.barcode.BarcodeGroupId;

/**
 * This interface defines a factory to get the next item key for a barcode group,
 * so each barcode group has its own item key sequence.
 * 
 */
public interface BarcodeGroupItemKeySource {

    /**
     * The returned key belongs only to the given group's sequence.
     */
    public String getItemKey(BarcodeGroupId barcodeGroupId);

}
