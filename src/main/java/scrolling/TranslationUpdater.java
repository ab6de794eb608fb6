package scrolling;

public class TranslationUpdater {
}
