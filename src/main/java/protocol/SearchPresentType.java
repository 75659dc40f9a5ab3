/*
 * Wire enum with two search keys, game id as 0 and group id as 1. valueOf maps those numbers back
 * to constants and returns null for any other number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SearchPresentType
  implements ProtoEnum
{
  SearchByGameId(0),  SearchByGroupId(1);
  
  public static final int SearchByGameId_VALUE = 0;
  public static final int SearchByGroupId_VALUE = 1;
  private final int value;
  
  private SearchPresentType(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
  
  public static SearchPresentType valueOf(int value)
  {
    switch (value)
    {
    case 0: 
      return SearchByGameId;
    case 1: 
      return SearchByGroupId;
    default: 
      return null;
    }
  }
}
