package ui.contract;

/**
 * The common root of the list screens' contracts.
 */
public interface BaseContract {
}
