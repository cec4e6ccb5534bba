// Stands in for okhttp3.internal.tls.TrustRootIndex, whose findByIssuerAndSignature the copy names findIssuer.
package unnamed;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

public interface TrustRoots extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
