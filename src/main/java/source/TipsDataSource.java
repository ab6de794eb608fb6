package source;

public class TipsDataSource {
}
