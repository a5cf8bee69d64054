/*
 * Collects unrelated helpers around one abstract class that builds two-step tree navigation from
 * two single-step lookups. Authorization details are turned into a JSON array of type and
 * identifier pairs, and read back either from JSON text or from the second dot-separated part of a
 * token: parseJwtPayload decodes that part with decodeBase64Url, and
 * parseAuthorizationDetailsFromToken reads its "authorization_details" array. A composable-style
 * function builds a vertical lazy list, keeping its item provider, semantics, coroutine scope and
 * measure policy in the composer's remembered slots. Other helpers clamp floats for decay
 * animations, move a group range between two SlotWriter tables, and step a CharScanner over
 * bracket, path and escape syntax using the shared ESCAPABLE_PUNCTUATION set.
 */
package auth.util

import android.os.Bundle
import animation.AnimationOutcome
import animation.AnimationProgress
import animation.AnimationScope
import animation.AnimationSpec
import animation.AnimationState
import animation.Animations
import animation.DecayStep
import auth.ScopedId as SettingsState
import coroutines.Scope
import effects.Overscroll
import effects.ScrollModifiers
import functions.Body
import gestures.Fling
import gestures.FloatDecaySpec
import gestures.Orientation
import lambdas.StateLambda
import layout.Padding
import layout.Spacing
import lazy.LazyDefaults
import lazy.LazyLayouts
import lazylist.ItemScope
import lazylist.ListBeyondBounds
import lazylist.ListMeasurePolicy
import lazylist.ListRestart
import lazylist.ListSemantics
import lazylist.ListState
import locals.CompositionLocals
import parsing.CharScanner
import platform.Environment
import providers.ProviderLambda
import refs.FloatHolder
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerKeys
import runtime.DerivedState
import runtime.IntState
import runtime.RuntimeErrors
import runtime.StateDefaults
import runtime.Token
import segments.PositionNavigator
import slots.Anchor
import slots.AnchorSearch
import slots.SlotWriter
import ui.BaseModifier
import ui.ElementModifier
import ui.HorizontalAlign
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import kotlin.reflect.KProperty0

/**
 * Implements the four PositionNavigator queries using only findParent and findChild, where -1
 * means there is no such position.
 */
abstract class AuthUtils() : PositionNavigator {

    /**
     * Must return -1 when the position has no parent; parentWithAncestor relies on that value.
     */
    abstract fun findParent(position: Int): Int

    abstract fun findChild(position: Int): Int

    /**
     * Passes the call straight to findParent, so any -1 reaches the caller unchanged.
     */
    override fun parentOf(position: Int): Int {
        return findParent(position)
    }

    /**
     * Returns the parent only if that parent has a parent of its own. Example: position 5 has
     * parent 3, and findParent(3) is -1, so the result is -1 even though 5 has a parent.
     */
    override fun parentWithAncestor(position: Int): Int {
        val parent = findParent(position)
        if (parent == -1) {
            return -1
        }

        val grandParent = findParent(parent)
        if (grandParent == -1) {
            return -1
        }

        return parent
    }

    override fun childOf(position: Int): Int {
        return findChild(position)
    }

    /**
     * Mirrors parentWithAncestor going downward: the child is returned only when findChild also
     * finds a child below it.
     */
    override fun childWithDescendant(position: Int): Int {
        val child = findChild(position)
        if (child == -1) {
            return -1
        }

        val grandChild = findChild(child)
        if (grandChild == -1) {
            return -1
        }

        return child
    }

    /**
     * Holds every stateless helper, so callers need no AuthUtils instance.
     */
    companion object {
         // ASCII punctuation that may follow a backslash as an escape
         const val ESCAPABLE_PUNCTUATION = "!\"#\$%&\'()*+,-./:;<=>?@[\\]^_`{|}~"

        // Vertical lazy list; the changed bit masks tell which arguments are known to be unchanged.
        fun lazyColumn(
            changed: Int,
            changed1: Int,
            content: Body,
            horizontalAlignment: HorizontalAlign,
            modifier: ElementModifier,
            overscroll: Overscroll,
            fling: Fling,
            composer: Composer,
            arrangement: Spacing,
            padding: Padding,
            state: ListState,
            userScrollEnabled: Boolean
        ) {
            // Opens a restart group under a fixed key. Every path below must reach endRestartGroup
            // so the group nesting stays balanced.
            composer.startRestartGroup(924924659)
            var dirty: Int
            // Each argument has its own bit field in changed. When that field is zero, the
            // composer is asked whether the argument changed, and one of two marker values is ORed
            // into dirty. When the field is nonzero, the caller's bits are kept as they are.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(padding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // The constants false and true are compared here rather than parameters, so these
                // fields record only whether the composer sees those fixed values as changed.
                dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(fling)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                // This field is set to a fixed value without asking the composer, so it never
                // marks a change.
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456)
            }
            // dirty1 covers the second argument group. 0x1b0 is always ORed in, so those fields
            // never depend on a composer query.
            var dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (composer.changed(arrangement)) 4 else 2) else changed1) or 0x1b0
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // The body runs unless the masked dirty words equal the "nothing changed" patterns. If
            // the body does not run, the composer skips to the group end in the else branch.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.startDefaults()
                // When the caller's lowest bit is set and the stored defaults are still valid, the
                // composer skips the defaults section.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                // Clears one field in dirty before its bits are shifted into the later
                // invalidation words.
                val dirtyDefaults = dirty and 0xf1ffffff.toInt()
                composer.endDefaults()
                val shifted3 = dirtyDefaults shr 3
                val stateBits = shifted3 and 0xe
                val contentBits = ((dirty1 shr 6) and 0x70) or stateBits
                val latestContent = ComposeUtils.rememberLatest(content, composer)
                // The provider is rebuilt only when the state field shows a change or the slot is
                // still empty. Otherwise the stored property reference is reused across
                // recompositions.
                val providerInvalid = ((contentBits and 0xe) xor 6) > 4 && composer.changed(state) || (contentBits and 6) == 4
                var rememberedProvider = composer.rememberedValue()
                val empty = ComposerKeys.EMPTY
                if (providerInvalid || rememberedProvider === empty) {
                    val itemScope = ItemScope()
                    // Both limits start at Int.MAX_VALUE, so the item scope begins with no width
                    // or height bound.
                    itemScope.widthLimit = IntState(Int.MAX_VALUE)
                    itemScope.heightLimit = IntState(Int.MAX_VALUE)
                    val policy = Token.EQUALITY_POLICY
                    val contentLambda = StateLambda(latestContent, 16)
                    val snapshotPolicy = StateDefaults.DEFAULT
                    val contentState = DerivedState(contentLambda, policy)
                    val providerLambda = ProviderLambda(contentState, state, itemScope, 11)
                    val providerState = DerivedState(providerLambda, policy)
                    // Stores a reference to the derived state's value property, so readers get the
                    // current provider value instead of a copy made once.
                    rememberedProvider = providerState::value
                    composer.updateRememberedValue(rememberedProvider)
                }
                val itemProvider = rememberedProvider as KProperty0<*>
                val shifted9 = dirtyDefaults shr 9
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val stateChanged = ((semanticsBits and 0xe) xor 6) > 4 && composer.changed(state) || (semanticsBits and 6) == 4
                // Semantics are rebuilt when either the state or the fixed true value registers a
                // change.
                val semanticsInvalid = ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(true)) || (semanticsBits and 0x30) == 32) or stateChanged
                var rememberedSemantics = composer.rememberedValue()
                if (semanticsInvalid || rememberedSemantics === empty) {
                    rememberedSemantics = ListSemantics(state)
                    composer.updateRememberedValue(rememberedSemantics)
                }
                val semantics = rememberedSemantics as ListSemantics
                var rememberedScope = composer.rememberedValue()
                // The coroutine scope is created once, on the first composition, and is never
                // invalidated here.
                if (rememberedScope === empty) {
                    rememberedScope = ComposeUtils.rememberScope(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as Scope
                val environment = composer.consume(CompositionLocals.LOCAL_ENVIRONMENT) as Environment
                // Prefetch defaults are null when LOCAL_SKIP_DEFAULTS is true. That null is then
                // passed to ListMeasurePolicy and compared on every run.
                val prefetchDefaults = if (!(composer.consume(CompositionLocals.LOCAL_SKIP_DEFAULTS) as Boolean)) {
                    LazyDefaults.DEFAULT
                } else {
                    null
                }
                val shifted18 = dirty1 shl 18
                // Moves the needed fields of dirtyDefaults and dirty1 into one word so that each
                // policy input can be tested at a fixed position.
                val policyBits = (dirtyDefaults and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                    (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val stateDirty = ((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state) || (policyBits and 0x30) == 32
                // The measure policy is rebuilt if any of its inputs changed. environment and
                // prefetchDefaults are always compared, without any guard from the caller's bits.
                val policyInvalid = ((((policyBits and 0x380) xor 0x180) > 256 && composer.changed(padding)) || (policyBits and 0x180) == 256) or stateDirty or
                    ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false)) || (policyBits and 0xc00) == 2048) or
                    ((((policyBits and 0xe000) xor 0x6000) > 16384 && composer.changedBoolean(true)) || (policyBits and 0x6000) == 16384) or
                    composer.changedInt(0) or
                    ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(horizontalAlignment)) || (policyBits and 0x180000) == 1048576) or
                    (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(null)) or
                    (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(null)) or
                    ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(arrangement)) || (policyBits and 0x30000000) == 536870912) or
                    composer.changed(environment) or
                    composer.changed(prefetchDefaults)
                var rememberedPolicy = composer.rememberedValue()
                if (policyInvalid || rememberedPolicy === empty) {
                    val newPolicy = ListMeasurePolicy(state, padding, itemProvider, arrangement, coroutineScope, environment, prefetchDefaults, horizontalAlignment)
                    composer.updateRememberedValue(newPolicy)
                    rememberedPolicy = newPolicy
                }
                val measurePolicy = rememberedPolicy as ListMeasurePolicy
                val orientation = Orientation.Vertical
                val scrollModifier: ElementModifier
                // Each branch opens a replace group with its own key, so switching
                // userScrollEnabled swaps the group contents instead of reusing the other branch's
                // slots.
                if (userScrollEnabled) {
                    composer.startReplaceGroup(-2077147368)
                    val boundsInvalid = ((((shifted3 and 0xe) xor 6) > 4 && composer.changed(state)) || (shifted3 and 6) == 4) or composer.changedInt(0)
                    var rememberedBounds = composer.rememberedValue()
                    if (boundsInvalid || rememberedBounds === empty) {
                        rememberedBounds = ListBeyondBounds(state)
                        composer.updateRememberedValue(rememberedBounds)
                    }
                    // The ListBeyondBounds object is kept in a remembered slot and replaced only
                    // when state changes.
                    scrollModifier = LazyLayouts.boundsModifier(rememberedBounds as ListBeyondBounds, state.boundsInfo, orientation)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2076718545)
                    composer.endGroup(false)
                    // With scrolling off, the empty base modifier takes the place of the bounds
                    // modifier.
                    scrollModifier = BaseModifier.INSTANCE
                }
                // Modifiers chain in this order: caller modifier, state measure and layout
                // modifiers, semantics, bounds, item animator, then scrollable wrapping it all.
                LazyLayouts.layout(
                    itemProvider,
                    ScrollModifiers.scrollable(
                        LazyLayouts.semanticsModifier(
                            modifier.then(state.measureModifier).then(state.layoutModifier),
                            itemProvider,
                            semantics,
                            orientation,
                            userScrollEnabled
                        ).then(scrollModifier).then(state.itemAnimator.modifier),
                        state,
                        orientation,
                        overscroll,
                        userScrollEnabled,
                        fling,
                        state.interactionSource
                    ),
                    state.prefetchState,
                    measurePolicy,
                    composer,
                    0
                )
            } else {
                // Reached when nothing relevant changed; the existing content in this group is
                // kept.
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The updater keeps every argument plus the original change masks, so a later
                // restart can call lazyColumn again with the same inputs.
                restartScope.updater = ListRestart(modifier, state, padding, fling, userScrollEnabled, overscroll, horizontalAlignment, arrangement, content, changed, changed1)
            }
        }

         /**
          * Builds the array by hand: each element becomes {"type":...} with ",\"identifier\":..."
          * added only when the identifier is non-null and non-empty. Example: [("a", null), ("b",
          * "x")] gives [{"type":"a"},{"type":"b","identifier":"x"}]. An empty list gives [].
          */
         @JvmStatic
         fun authorizationDetailsToJson(details: List<SettingsState>): String {
            val sb = StringBuilder()
            sb.append('[')
            val iterator = details.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                // The buffer holds only '[' before the first element, so a length above 1 means an
                // element has already been written and needs a comma first.
                if (sb.length > 1) {
                    sb.append(',')
                }

                sb.append("{\"type\":")
                val type = element.type
                val identifier = element.identifier
                sb.append(JSONObject.quote(type))
                if (identifier != null && identifier.isNotEmpty()) {
                    sb.append(",\"identifier\":")
                    sb.append(JSONObject.quote(identifier))
                }

                sb.append('}')
            }

            sb.append(']')
            val json = sb.toString()
            // Turns every escaped slash in the text back into a plain slash.
            return json.replace("\\/", "/")
        }

         /**
          * Bundle.getBundle returns null when the key is missing or holds another type; both cases
          * end in the exception below.
          */
         fun getRequiredBundle(key: String, source: Bundle): Bundle {
            val bundle = source.getBundle(key)
            if (bundle == null) {
                throw IllegalArgumentException("No valid saved state was found for the key \'$key\'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
            }

            return bundle
        }
         /**
          * Limits value so that it never goes past max in max's own direction. A max of zero
          * always gives zero. Examples: (5, 3) gives 3, (-5, -3) gives -3, and (-5, 3) gives -5
          * unchanged.
          */
         fun clampFloat(value: Float, max: Float): Float {
            if (max == 0.0f) {
                return 0.0f
            }

            val isLarger = if (max > 0.0f) {
                value > max
            } else {
                value < max
            }

            return if (isLarger) max else value
        }
         /**
          * Passes the amount spec consumes to value. A CancellationException from consume cancels
          * anim and sends 0 instead. If consumed and requested differ by more than 0.5, anim is
          * also cancelled. Example: 10 requested and 9 consumed differ by 1, so anim is cancelled.
          */
         fun animateWithCancel(anim: AnimationScope, spec: FloatDecaySpec, value: Body, velocity: Float) {
            var result: Float
            try {
                result = spec.consume(velocity)
            } catch (e: CancellationException) {
                anim.cancel()
                result = 0f
            }
            value.call(result)
            if (kotlin.math.abs(velocity - result) > 0.5f) {
                anim.cancel()
            }
        }
         /**
          * Runs a decay from initial, recording consumed amounts in a FloatHolder through
          * DecayStep. The outcome holds score minus the total consumed, together with the initial
          * progress object.
          */
         suspend fun animateFloatDecay(spec: FloatDecaySpec, score: Float, initial: AnimationProgress, value: AnimationState, action: Body): AnimationOutcome {
            val consumed = FloatHolder()
            // A starting value of exactly zero passes false as the enabled flag.
            val enabled = (initial.current() as Number).toFloat() != 0.0f
            val step = DecayStep(score, consumed, spec, action, 0)
            Animations.animateDecay(initial, value, enabled, step)

            val remaining = score - consumed.value
            return AnimationOutcome(remaining, initial)
        }
         /**
          * Animates value toward score. DecayStep accumulates the consumed amounts, and the final
          * position is clamped against the position before the animation.
          */
         suspend fun animateFloatToward(spec: FloatDecaySpec, score: Float, initial: Float, value: AnimationProgress, action: AnimationSpec, onConsumed: Body): AnimationOutcome {
            val consumed = FloatHolder()
            // Read before animateTo moves value, so it serves as the clamp bound afterwards.
            val start = (value.current() as Number).toFloat()
            val enabled = (value.current() as Number).toFloat() != 0.0f
            val step = DecayStep(initial, consumed, spec, onConsumed, 1)
            Animations.animateTo(value, score, action, enabled, step)

            // Example: start 4 and end 6 give 4, start 4 and end 2 give 2, and a start of 0 always
            // gives 0.
            val clamped = clampFloat((value.current() as Number).toFloat(), start)
            val remaining = score - consumed.value
            val finalState = Animations.copyState(value, 0.0f, clamped, 29)
            return AnimationOutcome(remaining, finalState)
        }

        /**
         * Copies the group at oldGroupStart, with all its nested groups and slots, into newTable
         * at its current position. It then moves matching anchors and source information, and may
         * remove the range from oldTable. Each group takes five ints in groups: offset 1 holds
         * flag bits and a count, offset 2 the parent index, and offset 4 the data anchor. Returns
         * the anchors that were moved.
         */
        fun moveNodeRange(oldTable: SlotWriter, oldGroupStart: Int, newTable: SlotWriter, anchor: Boolean, removeSourceGroup: Boolean, insertParent: Boolean): List<Anchor> {
            val groupSize = oldTable.groupSize(oldGroupStart)
            val slotStart = oldTable.dataIndex(oldGroupStart)
            val slotEnd = oldTable.dataIndex(oldGroupStart + groupSize)
            val slotCount = slotEnd - slotStart
            // Read from the source before any gap moves. When the flag is set, the destination
            // parent is marked at the end of the method.
            val containsAnchorMask = oldGroupStart >= 0 &&
                (oldTable.groups[oldTable.groupAddress(oldGroupStart) * 5 + 1] and 0xc000000) != 0

            // Makes room in the destination for the group records and data slots before any
            // copying.
            newTable.insertGroups(groupSize)
            newTable.insertSlots(slotCount, newTable.currentGroup)

            // Moves the source group gap and slot gap past the end of the range, so that both
            // ranges are contiguous for the array copies below.
            if (oldTable.groupGapStart < oldGroupStart + groupSize) {
                oldTable.moveGroupGapTo(oldGroupStart + groupSize)
            }
            if (oldTable.slotsGapStart < slotEnd) {
                oldTable.moveSlotGapTo(slotEnd, oldGroupStart + groupSize)
            }

            val destGroups = newTable.groups
            val destIndex = newTable.currentGroup
            val sourceGroups = oldTable.groups
            val destGroupsOffset = destIndex * 5
            val sourceGroupsOffset = oldGroupStart * 5
            val sourceEndOffset = (oldGroupStart + groupSize) * 5
            System.arraycopy(sourceGroups, sourceGroupsOffset, destGroups, destGroupsOffset, sourceEndOffset - sourceGroupsOffset)

            val destSlots = newTable.slots
            val destSlotIndex = newTable.currentSlot
            System.arraycopy(oldTable.slots, slotStart, destSlots, destSlotIndex, slotEnd - slotStart)

            val destParent = newTable.parent
            // The copied root group now points at the destination's current parent. Its old parent
            // index means nothing in the new table.
            destGroups[destGroupsOffset + 2] = destParent

            // Shift for every other copied parent index. Example: a group moved from 10 to 3 gives
            // -7, so a child whose parent was 10 now points to 3.
            val parentDistance2 = destIndex - oldGroupStart
            val groupEnd = destIndex + groupSize
            val dataIndexDelta = destSlotIndex - newTable.dataIndexAt(destGroups, destIndex)
            var gapOwner = newTable.slotsGapOwner
            val gapLength = newTable.slotsGapLength
            val capacity = destSlots.size
            for (i in destIndex until groupEnd) {
                // The root is skipped because its parent was already set above.
                if (i != destIndex) {
                    val parentOffset = (i * 5) + 2
                    val parent2 = destGroups[parentOffset]
                    destGroups[parentOffset] = parent2 + parentDistance2
                }

                // Each group's data index is moved by the same delta that puts the root's first
                // slot at destSlotIndex. It is then encoded as an anchor against the destination
                // slot gap.
                val dataIndex = newTable.dataIndexAt(destGroups, i) + dataIndexDelta
                val gapStart = if (gapOwner < i) 0 else newTable.slotsGapStart
                val result = SlotWriter.dataIndexToAnchor(dataIndex, gapStart, gapLength, capacity)

                val anchorOffset = (i * 5) + 4
                destGroups[anchorOffset] = result

                // Each group reached at the current gapOwner index moves gapOwner forward by one,
                // and the final value is stored back into newTable.
                if (i == gapOwner) {
                    gapOwner++
                }
            }
            newTable.slotsGapOwner = gapOwner

            val sourceOwners = oldTable.anchors
            // These two locate calls bound the run of source anchors from the group start up to
            // its end. That run is moved as one block.
            val sourceOwnerStart = AnchorSearch.locate(sourceOwners, oldGroupStart, oldTable.groupCount())
            val sourceOwnerEnd = AnchorSearch.locate(sourceOwners, oldGroupStart + groupSize, oldTable.groupCount())

            val movedOwners: List<Anchor> = if (sourceOwnerStart < sourceOwnerEnd) {
                val result = ArrayList<Anchor>(sourceOwnerEnd - sourceOwnerStart)
                for (index in sourceOwnerStart until sourceOwnerEnd) {
                    val element = sourceOwners[index]
                    // Each anchor's location gets the same distance as the parents, then the block
                    // is inserted in newTable.anchors at the current group and removed from the
                    // source list.
                    element.location += parentDistance2
                    result.add(element)
                }
                val insertionIndex = AnchorSearch.locate(newTable.anchors, newTable.currentGroup, newTable.groupCount())
                newTable.anchors.addAll(insertionIndex, result)
                sourceOwners.subList(sourceOwnerStart, sourceOwnerEnd).clear()
                result
            } else {
                emptyList()
            }

            if (!movedOwners.isEmpty()) {
                val instanceSlots = oldTable.sourceInformation
                val ownerSlots = newTable.sourceInformation
                // Source information follows the moved anchors only if both tables keep such a
                // map; otherwise nothing is moved.
                if (instanceSlots != null && ownerSlots != null) {
                    for (index in movedOwners.indices) {
                        val instanceSlot = instanceSlots[movedOwners[index]]
                        if (instanceSlot != null) {
                            instanceSlots.remove(movedOwners[index])
                            ownerSlots[movedOwners[index]] = instanceSlot
                        }
                    }
                }
            }

            val currentParent = newTable.parent
            newTable.updateParent(destParent)
            val anchorIndex = oldTable.parentOf(oldTable.groups, oldGroupStart)
            // With insertParent false, the source keeps the range. With anchor true, the source
            // cursor walks to the parent group, then to the group itself, and removes it, closing
            // both groups it opened. Otherwise the group and slot ranges are cut out directly.
            val containsSourceAnchor = if (!insertParent) {
                false
            } else if (anchor) {
                val hasParent = anchorIndex >= 0
                if (hasParent) {
                    oldTable.startGroup()
                    oldTable.advanceBy(anchorIndex - oldTable.currentGroup)
                    oldTable.startGroup()
                }
                oldTable.advanceBy(oldGroupStart - oldTable.currentGroup)
                val extracted = oldTable.removeGroup()
                if (hasParent) {
                    oldTable.skipToGroupEnd()
                    oldTable.endGroup()
                    oldTable.skipToGroupEnd()
                    oldTable.endGroup()
                }
                extracted
            } else {
                val extracted = oldTable.removeGroups(oldGroupStart, groupSize)
                oldTable.removeSlots(slotStart, slotCount, oldGroupStart - 1)
                extracted
            }
            if (containsSourceAnchor) {
                // A true result from either removal path stops here with a runtime failure.
                RuntimeErrors.fail("Unexpectedly removed anchors")
            }

            // If the mark bit is set on the copied root, the root counts as one node; otherwise
            // the count in its low bits is added to newTable.nodeCount.
            val oldContainsMark = (0x40000000 and destGroups[destGroupsOffset + 1]) != 0
            val oldNodes = newTable.nodeCount

            var nodeCountDelta = 0
            if (oldContainsMark) {
                nodeCountDelta++
            } else {
                nodeCountDelta = nodeCountDelta + (0x3ffffff and destGroups[destGroupsOffset + 1])
            }

            newTable.nodeCount = oldNodes + nodeCountDelta
            // Moves the destination cursors past the inserted groups and slots. Without this, the
            // cursors stay at the start of the inserted range.
            if (removeSourceGroup) {
                newTable.currentGroup = groupEnd
                newTable.currentSlot = destSlotIndex + slotCount
            }

            if (containsAnchorMask) {
                newTable.markParent(destParent)
            }

            return movedOwners
        }

         /**
          * Checks a half-open range against size. Examples: (2, 5, 4) throws
          * IndexOutOfBoundsException, (3, 2, 4) throws IllegalArgumentException, and (4, 4, 4)
          * passes as an empty range.
          */
         fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            } else if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }


         /**
          * Splits the string into maximal runs of digits and runs of non-digits, keeping their
          * order. Example: "ab12cd3" gives [ab, 12, cd, 3]. An empty string gives an empty list.
          */
         fun splitDigitGroups(token: String): java.util.ArrayList<String> {
            val tokens = ArrayList<String>()
            var i = 0
            while (i < token.length) {
                val startIsDigit = token[i].isDigit()
                var j = i
                while (j < token.length && token[j].isDigit() == startIsDigit) {
                    j++
                }

                tokens.add(token.substring(i, j))
                i = j
            }

            return tokens
        }

         /**
          * Advances to the next ']' and returns true without consuming it; the end of input also
          * returns true. Returns false at an unescaped '[', which is left unconsumed.
          */
         fun skipSegment(charsToInspect: CharScanner): Boolean {
            while (charsToInspect.hasNext()) {
                val character = charsToInspect.peek()
                if (character == '[') {
                    return false
                }

                // A backslash is consumed, and so is the character after it if that character is
                // escapable punctuation. An escaped ']' or '[' therefore never ends the scan.
                if (character == '\\') {
                    charsToInspect.advance()
                    val d = charsToInspect.peek()
                    if (ESCAPABLE_PUNCTUATION.indexOf(d) >= 0) {
                        charsToInspect.advance()
                    }

                    continue
                }

                if (character == ']') {
                    break
                } else {
                    charsToInspect.advance()
                }
            }

            return true
        }

         @JvmStatic
         fun parseAuthorizationDetails(json: String?): ArrayList<SettingsState> {
            val result = ArrayList<SettingsState>()
            if (json == null) {
                return result
            }
            try {
                val arr = JSONArray(json)
                var i = 0
                while (i < arr.length()) {
                    val obj = arr.getJSONObject(i)
                    result.add(
                        SettingsState(
                            obj.getString("type"),
                            if (obj.has("identifier")) obj.getString("identifier") else null
                        )
                    )
                    i++
                }
            } catch (_: JSONException) {
                return ArrayList()
            }
            return result
        }

         /**
          * Reads six bits per character from the URL-safe alphabet and writes a byte each time
          * eight or more bits are waiting. Leftover bits are dropped, and '=' ends the input.
          * Example: "QQ" gives 16 twice; after the second character bits is 1040 with 12 bits
          * waiting, so one byte of 65 is written and 4 bits remain unused.
          */
         fun decodeBase64Url(value: String): ByteArray {
            val output = ByteArrayOutputStream()
            var bits = 0
            var bitCount = 0

            for (char in value.toCharArray()) {
                if (char == '=') {
                    break
                }

                val digit = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".indexOf(char)
                if (digit < 0) {
                    // Any character outside the alphabet other than '=' rejects the whole input.
                    throw IllegalArgumentException("not base64url")
                }

                bits = bits shl 6 or digit
                bitCount += 6
                if (bitCount >= 8) {
                    bitCount -= 8
                    output.write(bits shr bitCount and 255)
                }
            }

            return output.toByteArray()
        }

          @JvmStatic
          fun parseJwtPayload(token: String?): JSONObject {
            return try {
                val parts = token?.split(".") ?: emptyList<String>()
                if (parts.size < 2) return JSONObject()
                JSONObject(String(decodeBase64Url(parts[1]), StandardCharsets.UTF_8))
            } catch (_: JSONException) {
                JSONObject()
            } catch (_: IllegalArgumentException) {
                JSONObject()
            }
        }
          @JvmStatic
          fun parseAuthorizationDetailsFromToken(token: String?): ArrayList<SettingsState> {
            val result = ArrayList<SettingsState>()
            val details = parseJwtPayload(token).optJSONArray("authorization_details")
            if (details != null) {
                var i = 0
                while (i < details.length()) {
                    val obj = details.optJSONObject(i)
                    if (obj != null && obj.opt("type") is String) {
                        val identifier = obj.opt("identifier")
                        if (identifier == null || identifier is String) {
                            result.add(
                                SettingsState(
                                    obj.opt("type") as String,
                                    identifier as? String
                                )
                            )
                        }
                    }
                    i++
                }
            }
            return result
        }

         /**
          * Returns false at end of input. After a '<', the token runs to '>' (consumed, true); a
          * newline, another '<' or the end of input gives false. Otherwise the token ends at a
          * space or control character, giving true only if something was consumed. Parentheses may
          * nest up to 32 deep, and an unmatched ')' ends the token with true, unconsumed. Example:
          * "a(b)c d" stops before the space with true.
          */
         fun skipPathToken(b: CharScanner): Boolean {
            if (!b.hasNext()) return false
            if (b.tryConsume('<')) {
                while (b.hasNext()) {
                    val ch = b.peek()
                    when {
                        ch == '\n' || ch == '<' -> return false
                        ch == '>' -> {
                            b.advance()
                            return true
                        }
                        ch == '\\' -> {
                            b.advance()
                            if (b.peek() in ESCAPABLE_PUNCTUATION) b.advance()
                        }
                        else -> b.advance()
                    }
                }
                return false
            }
            var parens = 0
            var empty = true
            while (b.hasNext()) {
                val ch = b.peek()
                when {
                    ch == ' ' -> return !empty
                    // A control character right at the start gives false, because empty is still
                    // true.
                    ch.isISOControl() -> return !empty
                    ch == '\\' -> {
                        b.advance()
                        if (b.peek() in ESCAPABLE_PUNCTUATION) b.advance()
                    }
                    ch == '(' -> {
                        parens++
                        if (parens > 32) return false
                        b.advance()
                    }
                    ch == ')' -> {
                        if (parens == 0) return true
                        parens--
                        b.advance()
                    }
                    else -> b.advance()
                }
                empty = false
            }
            return true
        }


         /**
          * Keeps only "fenrazo_instance" entries with a non-empty identifier, in order and with
          * duplicates.
          */
         @JvmStatic
         fun extractInstanceIdentifiers(details: ArrayList<SettingsState>): ArrayList<String> {
            val instances = ArrayList<String>()
            for (detail in details) {
                val identifier = detail.identifier
                if ("fenrazo_instance" == detail.type && identifier != null && identifier.isNotEmpty()) {
                    instances.add(identifier)
                }
            }
            return instances
        }

         /**
          * Stops at the first unescaped terminator without consuming it and returns true; the end
          * of input also returns true. When the terminator is ')', an unescaped '(' returns false
          * first.
          */
         fun skipUntilChar(b: CharScanner, terminator: Char): Boolean {
            while (b.hasNext()) {
                val ch = b.peek()
                when {
                    ch == '\\' -> {
                        b.advance()
                        if (b.peek() in ESCAPABLE_PUNCTUATION) b.advance()
                    }
                    ch == terminator -> return true
                    terminator == ')' && ch == '(' -> return false
                    else -> {
                        b.advance()
                    }
                }
            }
            return true
        }
    }


}
