package app.game2;

public final class SearchFriendCommand implements Task {
  private AddFriendCommand owner;

  SearchFriendCommand(AddFriendCommand owner) {
    this.owner = owner;
  }

  public final void execute() {
    String text;
    if ((text = GameCore.inputScreen.field.getText()).equals("")) {
      return;
    }

    AddFriendCommand owner;
    (owner = this.owner).screen.setHost(text);
  }
}
