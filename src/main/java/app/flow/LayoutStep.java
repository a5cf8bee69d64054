/*
 * Builds one layout node on each invoke and runs the wrapped Invokable inside it. invoke takes the
 * NodeComposer as arg0 and a dirty bit mask as arg1, and the variant chooses the node's modifier.
 * When the composer reports that the group need not run, invoke skips to the group end instead.
 * Otherwise every branch follows the same order: build and resolve the modifier, start the node,
 * create or reuse it, set the measure policy, local map, key hash and modifier, invoke inner, then
 * call toggleLocked.
 */
package app.flow;

import arrangement.VerticalArrangements;
import equality.Equality;
import functions.Invokable;
import helpers.DataObjectHelper;
import layout.AlignmentModifier;
import layout.BoxPolicies;
import layout.Layouts;
import layout.PaddingModifiers;
import layout.WeightModifier;
import measure.MeasureRule;
import node.LayoutNodeProperties;
import node.NodeFactory;
import node.SetterNode;
import result.Done;
import runtime.ComposeRemember;
import runtime.LocalValues;
import runtime.NodeComposer;
import ui.Alignments;
import ui.EmptyAnimation;
import ui.Modifier2;
import ui.ModifierResolver;
import validation.Checks;

// Emits one layout node around the inner content; the variant picks the node's modifier.
public final class LayoutStep implements Invokable {
	/**
	 * Selects the branch in invoke: 0 gives empty START padding with center alignment, 1 gives a
	 * weight of 1.0 with FILL and center alignment, 2 gives a top-arranged column, and any other
	 * value gives a bottom-arranged column.
	 */
	public final int variant;
	/**
	 * Content emitted inside the new node; it receives the same composer and a dirty value of 0.
	 */
	public final Invokable inner;


	public LayoutStep(int variant, Invokable inner) {
		super();
		this.variant = variant;
		this.inner = inner;
	}

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		switch (variant) {
			case 0:
			{
				final NodeComposer $composer = (NodeComposer) arg0;
				// arg1 must be a Number; only its low two bits feed the skip check.
				int $dirty = ((Number) arg1).intValue();
				// The second argument is false only when the low two bits equal 2. For example,
				// $dirty 6 gives 6 & 3 = 2 and 6 & 1 = 0. The composer decides from these two
				// values whether the body runs.
				if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
					{
						// Padding built from EmptyAnimation.EMPTY along START, followed by center
						// alignment.
						Modifier2 modifier = PaddingModifiers.modifierOf(EmptyAnimation.EMPTY, AxisAlignments.START).then(new AlignmentModifier(Alignments.CENTER));
						MeasureRule measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
						// Captured before startNode; both are applied to the node only after it
						// has been created or reused.
						int compositeKeyHash = ComposeRemember.currentHash($composer);
						LocalValues localMap = $composer.currentCompositionLocalMap();

						// The modifier is resolved against the composer before the node is
						// started.
						Modifier2 resolvedModifier = ModifierResolver.apply(modifier, $composer);

						NodeFactory node = LayoutNodeProperties.CONSTRUCTOR;

						$composer.startNode();
						// A new node is built from CONSTRUCTOR only while inserting; otherwise the
						// existing node is reused.
						if ($composer.inserting) $composer.createNode(node);
						else $composer.useNode();

						ComposeRemember.initValue(LayoutNodeProperties.SET_MEASURE_POLICY, measurePolicy, $composer);
						ComposeRemember.initValue(LayoutNodeProperties.SET_LOCAL_MAP, localMap, $composer);

						SetterNode setBlock = LayoutNodeProperties.SET_BLOCK;
						Integer compositeKeyHash1 = compositeKeyHash;
						// The key hash is written only on insert or when it differs from the
						// remembered value. A remembered 42 against a current 42 skips the write,
						// while 42 against 17 writes it.
						if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), compositeKeyHash1)) {
							DataObjectHelper.initNodeValue(compositeKeyHash1, $composer, compositeKeyHash, setBlock);
						}
						// The modifier is set last, after the measure policy, local map and key
						// hash.
						ComposeRemember.initValue(LayoutNodeProperties.SET_MODIFIER, resolvedModifier, $composer);
						 { Integer it = (Integer) 0;
 // Inner content runs after all setters, between startNode and toggleLocked, with 0 as its dirty
 // value.
 inner.invoke($composer, it); }

						// Reached by every branch that runs its body, after the inner content has
						// been emitted.
						$composer.toggleLocked(true);
					}
				} else $composer.skipToGroupEnd();
				break;
			}

			case 1:
			{
				final NodeComposer $composer = (NodeComposer) arg0;
				int $dirty = ((Number) arg1).intValue();
				if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
					{
						 { Float weight = (Float) (1.0f);
 {
// The weight must be greater than zero before the WeightModifier is built; otherwise the message
// is passed to Checks.require.
boolean valid = weight > 0.0f;
if (!valid) { String message = "invalid weight; must be greater than zero";
 Checks.require(message);
} WeightModifier weightModifier = new WeightModifier(weight, false);
// The weight modifier fills along the axis and is then centered, unlike variant 0's empty START
// padding.
Modifier2 modifier = PaddingModifiers.modifierOf(weightModifier, AxisAlignments.FILL).then(new AlignmentModifier(Alignments.CENTER));

MeasureRule measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);

int compositeKeyHash = ComposeRemember.currentHash($composer);
LocalValues localMap = $composer.currentCompositionLocalMap();

Modifier2 resolvedModifier = ModifierResolver.apply(modifier, $composer);
NodeFactory node = LayoutNodeProperties.CONSTRUCTOR;

$composer.startNode();
if ($composer.inserting) $composer.createNode(node);
else $composer.useNode();

ComposeRemember.initValue(LayoutNodeProperties.SET_MEASURE_POLICY, measurePolicy, $composer);
ComposeRemember.initValue(LayoutNodeProperties.SET_LOCAL_MAP, localMap, $composer);

SetterNode setBlock = LayoutNodeProperties.SET_BLOCK;
Integer compositeKeyHash1 = compositeKeyHash;
if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), compositeKeyHash1)) {
	DataObjectHelper.initNodeValue(compositeKeyHash1, $composer, compositeKeyHash, setBlock);
}
ComposeRemember.initValue(LayoutNodeProperties.SET_MODIFIER, resolvedModifier, $composer);
 { Integer it = (Integer) 0;
 inner.invoke($composer, it); }

$composer.toggleLocked(true);
} }
					}
				} else $composer.skipToGroupEnd();
				break;
			}

			case 2:
			{
				final NodeComposer $composer = (NodeComposer) arg0;
				int $dirty = ((Number) arg1).intValue();
				if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
					{
						 {
// Column with top arrangement; the node steps that follow match those of variant 0.
Modifier2 modifier = Layouts.column(VerticalArrangements.Top);
MeasureRule measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);

int compositeKeyHash = ComposeRemember.currentHash($composer);
LocalValues localMap = $composer.currentCompositionLocalMap();

Modifier2 resolvedModifier = ModifierResolver.apply(modifier, $composer);
NodeFactory node = LayoutNodeProperties.CONSTRUCTOR;

$composer.startNode();
if ($composer.inserting) $composer.createNode(node);
else $composer.useNode();

ComposeRemember.initValue(LayoutNodeProperties.SET_MEASURE_POLICY, measurePolicy, $composer);
ComposeRemember.initValue(LayoutNodeProperties.SET_LOCAL_MAP, localMap, $composer);

SetterNode setBlock = LayoutNodeProperties.SET_BLOCK;
Integer compositeKeyHash1 = compositeKeyHash;
if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), compositeKeyHash1)) {
	DataObjectHelper.initNodeValue(compositeKeyHash1, $composer, compositeKeyHash, setBlock);
}
ComposeRemember.initValue(LayoutNodeProperties.SET_MODIFIER, resolvedModifier, $composer);
 { Integer it = (Integer) 0;
 inner.invoke($composer, it); }

$composer.toggleLocked(true);
}
					}
				} else $composer.skipToGroupEnd();
				break;
			}

			default:
			{
				final NodeComposer $composer = (NodeComposer) arg0;
				int $dirty = ((Number) arg1).intValue();
				if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
					{
						 {
// Any variant other than 0, 1 or 2 lands here, giving a column with bottom arrangement.
Modifier2 modifier = Layouts.column(VerticalArrangements.Bottom);
MeasureRule measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);

int compositeKeyHash = ComposeRemember.currentHash($composer);
LocalValues localMap = $composer.currentCompositionLocalMap();

Modifier2 resolvedModifier = ModifierResolver.apply(modifier, $composer);
NodeFactory node = LayoutNodeProperties.CONSTRUCTOR;

$composer.startNode();
if ($composer.inserting) $composer.createNode(node);
else $composer.useNode();

ComposeRemember.initValue(LayoutNodeProperties.SET_MEASURE_POLICY, measurePolicy, $composer);
ComposeRemember.initValue(LayoutNodeProperties.SET_LOCAL_MAP, localMap, $composer);

SetterNode setBlock = LayoutNodeProperties.SET_BLOCK;
Integer compositeKeyHash1 = compositeKeyHash;
if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), compositeKeyHash1)) {
	DataObjectHelper.initNodeValue(compositeKeyHash1, $composer, compositeKeyHash, setBlock);
}
ComposeRemember.initValue(LayoutNodeProperties.SET_MODIFIER, resolvedModifier, $composer);
 { Integer it = (Integer) 0;
 inner.invoke($composer, it); }

$composer.toggleLocked(true);
}
					}
				} else $composer.skipToGroupEnd();
				break;
			}
		}
		// Done.INSTANCE is returned whether the body ran or was skipped.
		return Done.INSTANCE;
	}
}
