/*
 * Rebuilds a peer's certificate chain into the path that leads to a trust anchor. verifyChain
 * keeps the first presented certificate, then on each pass asks anchors for the issuer of the
 * newest entry. If there is none, it takes a remaining presented certificate whose subject matches
 * that issuer and whose key verifies the signature. It stops after appending a self-named anchor
 * that verifies with its own key, and throws when no signer turns up. Equality and hashing rest on
 * anchors alone.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertChainCleaner extends CertChainCleanerBase {
    public final TrustRoots anchors;

    public CertChainCleaner(TrustRoots anchors) {
        this.anchors = anchors;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof CertChainCleaner
                && NullSafeEquals.areEqual(((CertChainCleaner) other).anchors, anchors);
    }

    @Override
    public int hashCode() {
        return anchors.hashCode();
    }

    @Override
    public List verifyChain(String hostName, List chain) {
        try {
            X509Certificate current;
            boolean foundTrustedRoot;
            ArrayDeque queue = new ArrayDeque(chain);
            ArrayList certificates = new ArrayList();
            // An empty chain makes removeFirst throw NoSuchElementException, which the catch below
            // rethrows.
            Object removed = queue.removeFirst();
            certificates.add((X509Certificate) removed);
            // Set once an anchor was reached that is not self-named or fails its own signature
            // check; after that, a dead end returns the partial chain instead of throwing.
            boolean signedByUntrustedRoot = false;
            // At most nine passes, each adding at most one certificate, so a longer path ends in
            // the "too long" exception.
            for (int i = 0; i < 9; i++) {
                Object last = certificates.get(certificates.size() - 1);
                current = (X509Certificate) last;
                X509Certificate x509Anchor = this.anchors.findIssuer(current);
                if (x509Anchor == null) {
                    Iterator candidates = queue.iterator();
                    while (true) {
                        if (!candidates.hasNext()) {
                            foundTrustedRoot = false;
                            break;
                        }
                        Object next = candidates.next();
                        X509Certificate ca2 = (X509Certificate) next;
                        if (NullSafeEquals.areEqual(current.getIssuerDN(), ca2.getSubjectDN())) {
                            try {
                                current.verify(ca2.getPublicKey());
                            } catch (GeneralSecurityException generalSecurityException) {
                                // A matching name with a bad signature is skipped, so another
                                // candidate with the same subject can still be tried.
                                continue;
                            }
                            // Removing the used candidate keeps it from being matched twice.
                            candidates.remove();
                            certificates.add(ca2);
                            foundTrustedRoot = true;
                            break;
                        }
                    }
                    if (!foundTrustedRoot) {
                        if (signedByUntrustedRoot) {
                            return certificates;
                        }
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + current);
                    }
                } else {
                    // Keeps a trusted leaf from appearing twice: for chain [leaf] where leaf
                    // equals the anchor, nothing is added and the result can be just [leaf].
                    if (certificates.size() > 1 || !current.equals(x509Anchor)) {
                        certificates.add(x509Anchor);
                    }
                    if (!NullSafeEquals.areEqual(x509Anchor.getIssuerDN(), x509Anchor.getSubjectDN())) {
                        signedByUntrustedRoot = true;
                    } else {
                        try {
                            // A self-named anchor ends the search only if its signature verifies
                            // with its own public key.
                            x509Anchor.verify(x509Anchor.getPublicKey());
                            return certificates;
                        } catch (GeneralSecurityException generalSecurityException) {
                            signedByUntrustedRoot = true;
                        }
                    }
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + certificates);
        } catch (Throwable thrown) {
            // Every failure, including the SSLPeerUnverifiedException thrown above, leaves
            // unwrapped even though the method declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
