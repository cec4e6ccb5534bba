// Stands in for an unidentified library type that DispatchLambda's default kind only casts to.
package unnamed;

public interface Holder {
}
