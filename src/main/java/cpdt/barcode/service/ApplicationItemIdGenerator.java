package cpdt.barcode.service;

/**
 * Generate item id given a customer number and an application id
 * 
 */
public interface ApplicationItemIdGenerator {

    /**
     * Generate item id.
     * @param customerNumber
     * @param applicationId
     * @return
     */
    String getItemId(String customerNumber, String applicationId);

}
