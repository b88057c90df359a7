package cpdt.stubs;

import cpdt.client.product.service.ProofOfAgeOptionService;
import cpdt.domain.common.OptionCode;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the outside product catalogue: gives the proof-of-age option codes it is given.
 */
public class InMemoryProofOfAgeOptionService implements ProofOfAgeOptionService {

	private Collection<OptionCode> proofOfAgeOptionCodes = Collections.emptyList();

	public void setProofOfAgeOptionCodes(Collection<OptionCode> proofOfAgeOptionCodes) {
		this.proofOfAgeOptionCodes = proofOfAgeOptionCodes;
	}

	public Collection<OptionCode> getProofOfAgeOptionCodes() {
		return proofOfAgeOptionCodes;
	}
}
