package app.game2;

public final class SearchFriendCommand implements Action {
  private AddFriendCommand owner;

  SearchFriendCommand(AddFriendCommand owner) {
    this.owner = owner;
  }

  public final void execute() {
    String text;
    if ((text = Display2.textInput.field.getText()).equals("")) {
      return;
    }

    AddFriendCommand owner;
    (owner = this.owner).screen.setHost(text);
  }
}
