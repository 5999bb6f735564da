/*
 * Acts only when the board's phase is 2. It takes the first two selected MapItems in index order,
 * exchanges their slots in the items vector, moves each one to the other's home point and clears
 * the highlight.
 */
package game;

// Swaps the two selected items on the board, including their positions.
public final class SelectedSwapper implements Action {
   private BoardScreen board;

   SelectedSwapper(BoardScreen board) {
      this.board = board;
   }

   public final void perform() {
      BoardScreen screen;
      if ((screen = this.board).getPhase() == 2) {
         int firstIndex = -1;
         int secondIndex = -1;

         int index;
         MapItem item;
         // At least two items must be selected. With fewer, an index stays -1 and elementAt throws
         // ArrayIndexOutOfBoundsException.
         for (index = 0; index < screen.items.size(); ++index) {
            if ((item = (MapItem)screen.items.elementAt(index)).selected) {
               if (firstIndex != -1) {
                  secondIndex = index;
                  break;
               }

               firstIndex = index;
            }
         }

         MapItem first = (MapItem)screen.items.elementAt(firstIndex);
         MapItem second = (MapItem)screen.items.elementAt(secondIndex);
         index = secondIndex;
         int otherIndex = firstIndex;
         BaseScreen base = screen;
         MapItem firstItem = (MapItem)screen.items.elementAt(otherIndex);
         MapItem secondItem = (MapItem)base.items.elementAt(index);
         base.items.setElementAt(firstItem, index);
         base.items.setElementAt(secondItem, otherIndex);
         // Only x and y change; homeX and homeY stay. So with homes (10,20) and (50,20), the first
         // item moves to (50,20) and the second to (10,20).
         first.x = second.homeX;
         first.y = second.homeY;
         second.x = first.homeX;
         second.y = first.homeY;
         screen.highlight = null;
      }

   }
}
