package cpdt.barcode.service;

/**
 * Generate item id given an application id and an application item key
 * 
 */
public interface ApplicationItemIdGenerator {

    /**
     * Generate item id.
     * @param applicationId
     * @param itemKey
     * @return
     */
    String getItemId(String applicationId, String itemKey);

}
