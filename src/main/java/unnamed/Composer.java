/*
 * Wraps the real Compose composer so Java-side composables can call it through
 * ComposeContextImpl's names, while each standard Composer method is forwarded unchanged. Wrappers
 * come from of, which reuses an existing one. content and endRestartGroup wrap the composer again
 * wherever Compose calls back into such code. After each call that opens, closes or skips a group
 * or node, sync copies inserting and the key hash into public fields, so readers see the state
 * left by the latest such step.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The real composer as the decompiled composables see it. Every call goes to the real composer;
 * the decompiled names (shouldExecute, end, the fields inserting and compoundKeyHash, and the
 * ones of {@link ComposeContextImpl}) map onto its API. Wherever real Compose calls back into
 * decompiled code (restart scopes, content lambdas, the root content) the real composer is wrapped
 * first with {@link #of}.
 */
public class Composer extends ComposeContextImpl implements ComposeScope {
    /**
     * The forwarded calls go here; apart from the two mirrored fields, the wrapper holds no
     * composition state.
     */
    public final androidx.compose.runtime.Composer real;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        // Syncing in the constructor makes the fields valid before any group call.
        sync();
    }

    /**
     * Returning an existing wrapper as it is avoids wrapping a wrapper, so real stays Compose's
     * own composer. Any other object that is not a Compose composer fails the cast.
     */
    public static Composer of(Object composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer((androidx.compose.runtime.Composer) composer);
    }

    /** Decompiled content (a lambda whose second-to-last argument is the composer) made safe to hand to real Compose. */
    public static Object content(Object block) {
        // Null and ComposableLambda instances are returned as they are, without wrapping.
        if (block == null || block instanceof ComposableLambda) {
            return block;
        }
        // A three-argument block takes a scope first. Only its middle argument, the composer, is
        // wrapped; scope and changed pass through.
        if (block instanceof Function3) {
            Function3 body = (Function3) block;
            return (Function3<Object, Object, Object, Object>) (scope, c, changed) -> body.invoke(scope, of(c), changed);
        }
        // Anything else is treated as a two-argument block of composer and changed flags. A block
        // of another arity fails this cast.
        Function2 body = (Function2) block;
        return (Function2<Object, Object, Object>) (c, changed) -> body.invoke(of(c), changed);
    }

    private void sync() {
        inserting = real.getInserting();
        // The mask widens the int hash as unsigned: a hash of -1 becomes 4294967295 rather than
        // -1L.
        compoundKeyHash = real.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    // ---- the decompiled names ----

    public boolean shouldExecute(int flags, boolean changed) {
        // flags are not consulted. The body runs when a parameter changed or when Compose is not
        // skipping this group, as on first composition.
        return changed || !real.getSkipping();
    }

    /**
     * true closes a node opened with startNode or createNode, and false closes a replace group, so
     * each end must match the kind of start.
     */
    public void end(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void endGroup(boolean node) {
        end(node);
    }

    /**
     * nextSlot, getSlot and rememberedValue all read the same remembered slot, which holds
     * Composer.Empty until something is stored.
     */
    public Object nextSlot() {
        return real.rememberedValue();
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    /**
     * The ComposeContextImpl names below are thin renames of the methods above or of the real
     * composer, so both spellings behave the same.
     */
    @Override public boolean shouldRun(int flags, boolean changed) { return shouldExecute(flags, changed); }
    @Override public void skip() { skipToGroupEnd(); }
    @Override public Object getSlot() { return real.rememberedValue(); }
    @Override public void setSlot(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changedRef(Object value) { return real.changedInstance(value); }
    @Override public <T> T read(CompositionLocal<T> local) { return real.consume(local); }
    @Override public CompositionLocalMap currentLocals() { return currentCompositionLocalMap(); }
    @Override public void startGroup(int key) { startReplaceGroup(key); }

    /**
     * Returns this wrapper rather than the real composer, so chained calls keep the Java-side
     * names. The fields are refreshed after the group opens.
     */
    @Override
    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        // Compose returns null when this group needs no restart scope, and callers then get null
        // too.
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        ScopeUpdate update = new ScopeUpdate();
        // The body is fetched from the ScopeUpdate only when Compose recomposes the scope, so a
        // body set after this method returns is still used. If none was set, the recomposition
        // does nothing.
        scope.updateScope((c, changed) -> {
            Function2 body = update.body();
            if (body != null) {
                // The recompose composer is wrapped again because the body expects the Java-side
                // type.
                body.invoke(of(c), changed);
            }
            return Unit.INSTANCE;
        });
        return update;
    }

    // ---- androidx.compose.runtime.Composer, delegated ----

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    /**
     * getInserting and getCompoundKeyHash read the real composer live, while the fields hold the
     * values from the last sync. The live hash stays signed.
     */
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    /**
     * Group, node, provider and skip calls move the composer's position, so each is followed by
     * sync.
     */
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    /**
     * Source information, remembering, change checks and apply leave the group position alone and
     * are forwarded without a sync.
     */
    @Override public void sourceInformation(String info) { real.sourceInformation(info); }
    @Override public void sourceInformationMarkerStart(int key, String info) { real.sourceInformationMarkerStart(key, info); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    /**
     * apply queues the block to run on the current node with value when changes are applied, not
     * at once.
     */
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
