/**
 * Checked exception SimpleSet.add throws when all its slots are taken.
 */
class SimpleSetFullException extends Exception {
}
