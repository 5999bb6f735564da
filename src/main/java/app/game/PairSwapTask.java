package app.game;

/**
 * Hoán đổi 2 phần tử đang được chọn
 * Đơn giản: Lưu tạm object, rồi hoán đổi vị trí trong Vector
 */
public final class PairSwapTask implements Action
{
    private ArrangeScreen target;

    PairSwapTask(ArrangeScreen screen)
    {
        this.target = screen;
    }

    /**
     * Hoán đổi vị trí 2 phần tử đang được chọn
     * Ví dụ: [0,1,2,3,4,5] -> chọn index 1 và 4 -> [0,4,2,3,1,5]
     */
    public final void perform()
    {
        final ArrangeScreen screen = this.target;

        // Does nothing unless exactly two sprites are selected.
        if (screen.getSelectedCount() != 2) {
            return;
        }

        // Tìm 2 phần tử đã chọn
        int firstIndex = -1;
        int secondIndex = -1;
        // Takes the first two selected sprites in list order. This relies on getSelectedCount()
        // agreeing with the selected flags, so that both indices are found.
        for (int index = 0; index < screen.sprites.size(); ++index)
        {
            Sprite sprite = (Sprite)screen.sprites.elementAt(index);

            if (sprite.selected)
            {
                if (firstIndex == -1) {
                    firstIndex = index;
                } else {
                    secondIndex = index;
                    break;
                }
            }
        }

        // Hoán đổi vị trí trong Vector
        Sprite first = (Sprite)screen.sprites.elementAt(firstIndex);
        Sprite second = (Sprite)screen.sprites.elementAt(secondIndex);

        screen.sprites.setElementAt(first, secondIndex);
        screen.sprites.setElementAt(second, firstIndex);

        // Hoán đổi vị trí đích X,Y
        first.targetX = second.x;
        first.targetY = second.y;
        second.targetX = first.x;
        second.targetY = first.y;

        // Nulled because the order of sprites has just changed.
        screen.cachedOrder = null;
    }
}
