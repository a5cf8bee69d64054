/* Stand-in (renderer): foundation's MutatePriority under its obfuscated name. */
package o0;

public enum l0_2 {
    Default,
    UserInput,
    PreventUserInput
}
