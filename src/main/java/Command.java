/**
 * What an entry of a menu or of the item list does when it is chosen.
 */
interface Command {
    void run();
}
