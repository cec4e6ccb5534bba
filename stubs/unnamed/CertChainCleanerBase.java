// Stands in for okhttp3.internal.tls.CertificateChainCleaner, whose clean(chain, hostname) the copy names
// verifyChain(hostname, chain).
package unnamed;

import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class CertChainCleanerBase extends CertificateChainCleaner {
    public abstract List verifyChain(String hostName, List chain);

    @Override
    public List clean(List chain, String hostname) {
        return verifyChain(hostname, chain);
    }
}
