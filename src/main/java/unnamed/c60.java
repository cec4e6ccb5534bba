package unnamed;

/** kotlin.Function under the name the decompiled copies use. */
public interface c60 extends kotlin.Function {
}
