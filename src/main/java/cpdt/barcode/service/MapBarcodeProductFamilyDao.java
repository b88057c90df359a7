package cpdt.barcode.service;

import cpdt.client.barcodegroup.dao.BarcodeProductFamilyDao;
import cpdt.domain.barcode.BarcodeGroupId;
import cpdt.domain.product.ProductFamily;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A implementation of {@link BarcodeProductFamilyDao} that load product family to barcode group mapping in memory (from a map).
 */
public class MapBarcodeProductFamilyDao implements BarcodeProductFamilyDao {

    private final Logger logger = LoggerFactory.getLogger(MapBarcodeProductFamilyDao.class);
    private final Map<ProductFamily, String> familyToGroup;

    /**
     * @param familyToGroupMap map from product family name to barcode group
     */
    public MapBarcodeProductFamilyDao(final Map<String, String> familyToGroupMap) {
        super();
        // The input is copied at construction, so later changes to the caller's map are not seen.
        // Keys resolving to the same family keep the value put last.
        Map<ProductFamily, String> newMap = new HashMap<ProductFamily, String>();
        for (Map.Entry<String, String> e : familyToGroupMap.entrySet()) {
            newMap.put(ProductFamily.getInstance(e.getKey()), e.getValue());
        }
        this.familyToGroup = newMap;
    }

    public BarcodeGroupId getBarcodeGroup(final ProductFamily product) {
        String group = familyToGroup.get(product);
        // A missing mapping is only logged at debug level, and null is still passed to
        // BarcodeGroupId.getInstance.
        if (null == group) {
            logger.debug("no family mapping found for {}", product);
        }
        return BarcodeGroupId.getInstance(group);
    }
}
