package cpdt.domain.dr;

import cpdt.domain.common.MailingAddress;

/**
 * Where an item is delivered.
 */
public class Destination {

	private MailingAddress recipient;
	private MailingAddress deliverToPostOfficeAddress;

	public MailingAddress getRecipient() {
		return recipient;
	}

	public void setRecipient(MailingAddress recipient) {
		this.recipient = recipient;
	}

	/**
	 * @return the address of the post office that holds the item when deliver-to-post-office is selected
	 */
	public MailingAddress getDeliverToPostOfficeAddress() {
		return deliverToPostOfficeAddress;
	}

	public void setDeliverToPostOfficeAddress(MailingAddress deliverToPostOfficeAddress) {
		this.deliverToPostOfficeAddress = deliverToPostOfficeAddress;
	}
}
