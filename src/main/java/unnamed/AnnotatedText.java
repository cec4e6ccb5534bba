package unnamed;

/** An annotated string (AnnotatedString) under the name the decompiled classes use; only its text is read. */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
