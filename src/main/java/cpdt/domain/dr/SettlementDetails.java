/*
 * Names the mailing and paying customers and the payment that the additional options field reads.
 */
package cpdt.domain.dr;

import cpdt.domain.common.CustomerId;
import cpdt.domain.common.Payment;

/**
 * Who mails and who pays for a delivery request, and how.
 */
public class SettlementDetails {

	private CustomerId mailedByCustomer;
	/**
	 * The payer's risk category sets additional options; a null payer gives the default 00.
	 */
	private CustomerId paidByCustomer;
	/**
	 * A THIRDPARTYACCT payment turns an MO payer's additional options into 09.
	 */
	private Payment payment;

	public CustomerId getMailedByCustomer() {
		return mailedByCustomer;
	}

	public void setMailedByCustomer(CustomerId mailedByCustomer) {
		this.mailedByCustomer = mailedByCustomer;
	}

	public CustomerId getPaidByCustomer() {
		return paidByCustomer;
	}

	public void setPaidByCustomer(CustomerId paidByCustomer) {
		this.paidByCustomer = paidByCustomer;
	}

	public Payment getPayment() {
		return payment;
	}

	public void setPayment(Payment payment) {
		this.payment = payment;
	}
}
