package cpdt.domain.dr;

/**
 * Does some work on the delivery requests it accepts.
 */
public interface DeliveryRequestHandler {

	/**
	 * @return true if this handler is to handle the given delivery request
	 */
	boolean canHandle(DeliveryRequest deliveryRequest);

	/**
	 * Handles a delivery request that canHandle accepted.
	 */
	void handle(DeliveryRequest deliveryRequest);
}
