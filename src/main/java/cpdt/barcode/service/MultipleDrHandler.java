package cpdt.barcode.service;

import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliveryRequestHandler;

import java.util.Collection;

/**
 * Implementation of {@link DeliveryRequestHandler} that delegates the input DR to every
 * handler in a list that can handle it.
 * 
 *
 */
public class MultipleDrHandler implements DeliveryRequestHandler {

	private Collection<DeliveryRequestHandler> handlers;
	
	
	/* (non-Javadoc)
	 * @see cpdt.domain.dr.DeliveryRequestHandler#canHandle(cpdt.domain.dr.DeliveryRequest)
	 */
	public boolean canHandle(DeliveryRequest dr) {
		// Returns true when any handler accepts the request. setHandlers must have been called
		// first.
		for (DeliveryRequestHandler handler:handlers) {
			if(handler.canHandle(dr)) {
				return true;
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see cpdt.domain.dr.DeliveryRequestHandler#handle(cpdt.domain.dr.DeliveryRequest)
	 */
	public void handle(DeliveryRequest dr) {
		// Every accepting handler runs in collection order, not only the first. canHandle is asked
		// again here, so its result can reflect changes made by earlier handlers.
		for (DeliveryRequestHandler handler:handlers) {
			if(handler.canHandle(dr)) {
				handler.handle(dr);
			}
		}
	}

	/**
	 * @param handlers the handlers to set
	 */
	public void setHandlers(Collection<DeliveryRequestHandler> handlers) {
		this.handlers = handlers;
	}

}
