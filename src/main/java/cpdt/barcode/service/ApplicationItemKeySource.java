package cpdt.barcode.service;

/**
 * This interface defines a factory to get the application item key to be used for the next 
 * barcode number for a particular application.
 * 
 */
public interface ApplicationItemKeySource {
    
    /**
     * Retrieve application item key.
     * @param applicationKey the key used to identify the application
     * @return
     */
    public String getApplicationItemKey(String applicationKey);

}
