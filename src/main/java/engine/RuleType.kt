/*
 * RuleParser maps each constant to one rule class.
 */
package engine

/**
 * The kinds of rule; a rule's JSON names its kind in lower case under "type".
 */
enum class RuleType {
   PERCENTAGE,
   REPETITION,
   EVENT
}
