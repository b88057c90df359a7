package cpdt.client.product.service;

import cpdt.domain.common.OptionCode;

import java.util.Collection;

/**
 * The product catalogue's proof-of-age options.
 */
public interface ProofOfAgeOptionService {

	/**
	 * @return the codes of the options that ask for proof of age
	 */
	Collection<OptionCode> getProofOfAgeOptionCodes();
}
