package unnamed;

/** An obfuscated library class: LocalHolder extends it; the screens call its static updater helpers. */
public class fl0 {
}
