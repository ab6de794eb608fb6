package content;

public class ContentInfoSource {
}
