package app.chat.format;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.account.ActionTask;
import app.bridge.helpers.BridgeHelpers;
import app.bridge.helpers.Formatting;
import app.collections.CollectionQueries;
import app.collections.EmptyResultFields;
import app.collections.IterableExtensions;
import app.collections.ListBuilders;
import app.collections.MapExtensions;
import app.collections.MutableCollectionExtensions;
import app.data.DataObjectHelper;
import app.functions.Body;
import app.AppHelpers;
import app.iteration.SequenceIterator;
import app.lang.ConnectionStateHolder;
import app.lang.Equality;
import app.lists.ListFactory;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;
import app.sequences.GeneratedSequence;
import app.support.AppUtils;
import app.text.GroupList;
import app.text.MatchOption;
import app.text.NextMatchFunction;
import app.text.RegexMatch;
import app.text.StringComparisons;
import app.text.StringExtensions;
import app.tuples.LocalizedString;
import app.tuples.Trio;

/**
 * Converts one step or tool call into the display parts of its chat row: category, verb,
 * status, object, meta line and detail.
 */
public abstract class ToolActivityFormatter{
   public static final ConnectionStateHolder camelWordPattern=new ConnectionStateHolder("^(?:[A-Za-z][a-z0-9]*(?:[A-Z_.][A-Za-z0-9]*)+)$");
   public static final ConnectionStateHolder separatorPattern=new ConnectionStateHolder("[_-]+");
   public static final ConnectionStateHolder urlPattern=new ConnectionStateHolder("^[A-Za-z][A-Za-z0-9+.-]*://(?:[^/?#@]*@)?([^/?#:]+)(?::\\d*)?([^?#]*)");
   public static final ConnectionStateHolder whitespacePattern=new ConnectionStateHolder("[\\t\\n\\u000B\\f\\r \\u00A0\\u1680\\u2000-\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000\\uFEFF]+");
   public static final ConnectionStateHolder asciiWhitespacePattern=new ConnectionStateHolder("[ \\t\\r\\n]+");
   public static final ConnectionStateHolder logicalOperatorPattern=new ConnectionStateHolder("&&|\\|\\||;|\\|");
   public static final ConnectionStateHolder commandPrefixPattern=new ConnectionStateHolder("^cd([\\t\\n\\u000B\\f\\r \\u00A0\\u1680\\u2000-\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000\\uFEFF].*)?$",MatchOption.DOT_MATCHES_ALL);
   public static final ConnectionStateHolder bracketedPattern=new ConnectionStateHolder("‹[^›]*›");
   public static final ConnectionStateHolder envAssignmentPattern=new ConnectionStateHolder("^[A-Za-z_][A-Za-z0-9_]*=.*",MatchOption.DOT_MATCHES_ALL);
   public static final ConnectionStateHolder toolNamePattern=new ConnectionStateHolder("^[A-Za-z][\\w:.-]*$");

   /* Returns the first word of the text when the tool or skill verb tables know it, else null. */
   public static String toolVerb(String rawText,Body has){
      String raw=StringExtensions.trim(rawText).toString();
      int end=raw.length();
      for(int i=0;i<end;i++){
         if(Formatting.isWhitespaceChar(raw.charAt(i))){
            raw=raw.substring(0,i);
            break;
         }
      }
      String stem=raw.toLowerCase(Locale.ROOT);
      String hit=null;
      if((Boolean)has.invoke("uxToolVerbs."+stem+".done")||(Boolean)has.invoke("uxSkillVerbs."+stem+".done")){
         hit=raw;
      }else{
         int idx=StringExtensions.lastIndexOf(stem,'.',0,6);
         if(idx>=0){
            String tail=stem.substring(idx+1);
            if(!tail.equals(stem)&&(Boolean)has.invoke("uxToolVerbs."+tail+".done")){
               hit=raw;
            }
         }
      }
      return hit;
   }

   public static String trimInvisible(String string){
      /* Trims whitespace (except U+001C..U+001F), NBSP and BOM from both ends. */
      int start=0;
      int end=string.length()-1;
      boolean startDone=false;
      while(start<=end){
         char c=string.charAt(!startDone?start:end);
         boolean isInvisible=(c=='\uFEFF')||(Formatting.isWhitespaceChar(c)&&(c<28||c>=32))||(c=='\u00A0');
         if(!startDone){
            if(!isInvisible){
               startDone=true;
            }else{
               start++;
            }
         }else{
            if(!isInvisible) break;
            end--;
         }
      }
      return string.subSequence(start,end+1).toString();
   }

   /* Returns the text without a leading tool name; null when it only repeats the name or looks
    * like an identifier. */
   public static String stripLeadingWord(String raw,String stem){
      String intent=null;
      if(raw!=null){
         intent=StringExtensions.trim(raw).toString();
      }
      if(intent!=null&&intent.length()!=0){
         String lc=intent.toLowerCase(Locale.ROOT);
         String stemLc=stem.toLowerCase(Locale.ROOT);
         if(!lc.equals(stemLc)){
            String lcIntent=intent.toLowerCase(Locale.ROOT);
            String lcStem=stem.toLowerCase(Locale.ROOT);
            if(StringComparisons.startsWith(lcIntent,lcStem.concat(" "),false)){
               String tail=intent.substring(stem.length()+1);
               return StringExtensions.trim(tail).toString();
            }else if(!camelWordPattern.matches(intent)){
               return intent;
            }
         }
      }
      return null;
   }

   public static StepLine toChatRow(StepRow step,Body has,double nowMs){
      /** Display status: a skipped step is Soft, a live one Running, an error category Error, else Done. */
      Double writtenBytes=step.writtenBytes;
      Part facts=step.said;
      Double completedAt=step.completedAt;
      JSONObject meta=step.facts;
      String category=step.category;
      boolean live=step.live;
      JSONObject args=step.toolArgs;
      Double startedAt=step.startedAt;
      String stem=step.title;
      String kind=step.titleKind;
      String sentence=step.text;
      Part notRun=step.notRun;
      StepState state=(notRun!=null)?StepState.SOFT:(live?StepState.RUNNING:(Equality.areEqual(category,"error")?StepState.ERROR:StepState.DONE));
      String statusText=state.label;
      boolean running=(state==StepState.RUNNING);
      String key=(String)((Map)ToolRegistry.interruptedKindKeys).get(kind);
      if(key!=null){
         Mark cat=new Mark("thinking","autre");
         Words verb=AppUtils.createKeyedEntry("chat.stepInterrupted");
         String kind1=step.messageKind;
         Map data=step.messageData;
         Words text=null;
         if(kind1!=null&&kind1.length()!=0){
            String fragment;
            if(kind1.equals("skill_call_invalid")){
               CharSequence field=(CharSequence)data.get("field");
               boolean many=field==null||field.length()==0;
               fragment=(many)?"chat.messageSkillCallInvalidMany":"chat.messageSkillCallInvalid";
            }else{
               fragment=(String)((Map)ToolRegistry.messageFragmentKeys).get(kind1);
            }
            if(fragment!=null&&(Boolean)has.invoke(fragment)){
               int capacity=MapExtensions.mapCapacity(data.size());
               Map variables=new LinkedHashMap<>(capacity);
               for(Map.Entry entry : (Set<Map.Entry>)data.entrySet()){
                  variables.put(entry.getKey(),AppUtils.wrapStringValue((String)entry.getValue()));
               }
               text=new Words(fragment,variables);
            }
         }
         Words note=(text==null)?AppUtils.createKeyedEntry(key):text;
         return new StepLine(cat,verb,state,null,null,note,null,88);
      }else if(Equality.areEqual(kind,"compaction")){
         boolean compactStatus=!live&&!Equality.areEqual(category,"error")&&step.sentenceIsRunning;
         /* The fold carries (done, total); a missing or empty fold gives no share note. */
         LocalizedString fold=step.fold;
         double foldRate=0.0;
         if(fold!=null){
            double done=((Number)fold.first).doubleValue();
            double total=((Number)fold.second).doubleValue();
            foldRate=(total>0.0&&done>0.0)?Math.min(100.0,done/total*100):0.0;
         }
         Mark cat=new Mark("memory","autre");
         Part part;
         if(state==StepState.ERROR){
            part=AppUtils.createKeyedEntry("chat.compactFailed");
         }else if(compactStatus){
            part=AppUtils.createKeyedEntry("chat.compactInterrupted");
         }else if(facts!=null){
            part=facts;
         }else{
            part=new Text(sentence);
         }
         Words compactNote=(foldRate>0.0&&state==StepState.DONE&&!compactStatus)?AppUtils.createKeyedEntry("chat.facts.foldShare",new LocalizedString("pct",AppUtils.wrapStringValue(String.valueOf((long)Math.floor(foldRate+0.5))))):null;
         boolean messageSummarised=meta!=null&&BridgeHelpers.optBooleanTrue("messageSummarised",meta);
         Words messageNote=messageSummarised?AppUtils.createKeyedEntry("chat.facts.messageSummarised"):null;
         Part note=AppUtils.collapseOperations(" · ",ListBuilders.listOfNotNull(new Words[]{compactNote,messageNote}));
         return new StepLine(cat,part,state,null,null,note,null,88);
      }
      boolean notTool=(kind!=null)&&!kind.equals("tool");
      String raw=null;
      if(notTool&&sentence.length()>0){
         int sIdx=0;
         /* A sentence of a single word may itself be a known verb. */
         while(true){
            if(sIdx>=sentence.length()){
               raw=toolVerb(sentence,has);
               break;
            }
            else if(Formatting.isWhitespaceChar(sentence.charAt(sIdx))){
               break;
            }
            else{
               sIdx++;
            }
         }
      }
      boolean bufferedFallback=notTool&&(raw==null);
      /* The title's verb, when known, wins over the one found in the sentence. */
      String titleVerb=(bufferedFallback||stem==null||stem.length()==0)?null:toolVerb(stem,has);
      if(titleVerb!=null){
         raw=titleVerb;
      }
      String givenToolName=step.toolName;
      String toolName=givenToolName;
      if(toolName==null) toolName=raw;
      boolean skillStep=((givenToolName==null)||(givenToolName.length()==0))&&(raw!=null)&&((Boolean)has.invoke("uxSkillVerbs."+raw.toLowerCase(Locale.ROOT)+".done"));
      Words localizedString=null;
      Double stallBudgetMs;
      if(running&&(stallBudgetMs=step.stalledBudgetMs)!=null){
         long cappedSeconds=Math.max(1L,(long)Math.ceil(stallBudgetMs.doubleValue()/1000));
         boolean detailRunningBlocked=cappedSeconds<60L;
         long amount=(detailRunningBlocked)?cappedSeconds:((long)Math.ceil(cappedSeconds/60.0));
         LocalizedString[] localizedStringArr3={new LocalizedString("budget",AppUtils.wrapStringValue(amount+(detailRunningBlocked?"\u00a0s":"\u00a0min")))};
         localizedString=AppUtils.createKeyedEntry("chat.toolStalled.note",localizedStringArr3);
      }
      Part part=notRun;
      if(part==null){
         if(running){
            part=AppUtils.collapseOperations(" ",ListBuilders.listOfNotNull(new Part[]{step.progress,localizedString}));
         }
      }
      Part detail=part;
      if(((toolName==null)||(toolName.length()==0))||skillStep||bufferedFallback){
         String skill=step.skillId;
         if(skill==null&&skillStep){
            skill=raw.toLowerCase(Locale.ROOT);
         }
         if(skill!=null&&skill.length()!=0&&!bufferedFallback){
            String verbKey="uxSkillVerbs."+skill+"."+statusText;
            boolean known=(Boolean)has.invoke(verbKey);
            Mark skillMark=(Mark)((Map)ToolRegistry.skillCategories).get(skill);
            Mark category2=(skillMark==null)?ToolRegistry.defaultToolCategory:skillMark;
            Part verb=known?AppUtils.createKeyedEntry(verbKey):skillLabel(skill,has);
            String intent=stripLeadingWord(stem,skill);
            Text object=(intent!=null)?new Text(intent):null;
            Part note=(detail==null)?((!known&&state==StepState.ERROR)?AppUtils.createKeyedEntry("chat.liveWork.fallbackToolFailed"):null):detail;
            return new StepLine(category2,verb,state,null,object,note,null,0x48);
         }
         Mark mark;
         if(CollectionQueries.contains((Iterable)ToolRegistry.stopKinds,kind)){
            mark=new Mark("stop","autre");
         }else{
            mark=(Mark)((Map)ToolRegistry.categoryMarks).get(category);
            if(mark==null){
               mark=ToolRegistry.defaultToolCategory;
            }
         }
         String trimmed=StringExtensions.trim(sentence).toString();
         Part verb=camelWordPattern.matches(trimmed)?AppUtils.createKeyedEntry((String)MapExtensions.getValue(statusText,(Map)ToolRegistry.liveWorkFallbackKeys)):((facts==null)?new Text(sentence):facts);
         return new StepLine(mark,verb,state,null,null,detail,null,88);
      }else{
         Mark tool=AppHelpers.getToolByName(toolName);
         Mark category1=(tool!=null)?tool:ToolRegistry.defaultToolCategory;
         String pathText="";
         WaitLine wait=null;
         if(notRun==null&&toolName.toLowerCase(Locale.ROOT).equals("taskoutput")){
            JSONObject waitInfo=(meta!=null)?meta.optJSONObject("wait"):null;
            String label;
            if(waitInfo==null||(label=BridgeHelpers.optString("label",waitInfo))==null||label.length()==0){
               label=null;
            }
            Number lines;
            Words linesNote;
            if(meta!=null&&(lines=BridgeHelpers.optDouble("lines",meta))!=null){
               linesNote=AppUtils.createKeyedEntry("chat.facts.lines",new LocalizedString("n",BridgeHelpers.numberToJson(lines.doubleValue())));
            }else{
               linesNote=null;
            }
            if((args!=null)?Equality.areEqual(args.opt("block"),Boolean.FALSE):false){
               if(!live&&waitInfo!=null){
                  Words verb2=FactFormatter.labelFact(label,"chat.facts.outputOf","chat.facts.outputOfTask");
                  wait=new WaitLine(false,false,verb2,linesNote,null);
               }
            }else{
               Join tail=null;
               JSONArray tailArray=(waitInfo!=null)?waitInfo.optJSONArray("tail"):null;
               if(tailArray!=null){
                  ArrayList tailLines=FactFormatter.stringList(tailArray);
                  if(tailLines.isEmpty()){
                     tailLines=null;
                  }
                  if(tailLines!=null){
                     ArrayList rows=new ArrayList<>(IterableExtensions.collectionSizeOrDefault(tailLines));
                     int size=tailLines.size();
                     int index=0;
                     while(index<size){
                        String event=(String)tailLines.get(index);
                        index++;
                        ArrayList segments=new ArrayList<>();
                        ConnectionStateHolder redaction=FactFormatter.redactionPattern;
                        if(event.length()<0){
                           throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: "+event.length());
                        }
                        /* Each redacted span becomes "[label]" between the plain text around it. */
                        ActionTask firstMatch=new ActionTask(20,redaction,event);
                        GeneratedSequence matches=new GeneratedSequence(1,NextMatchFunction.INSTANCE,firstMatch);
                        SequenceIterator iterator=new SequenceIterator(matches);
                        int startIndex=0;
                        while(iterator.hasNext()){
                           RegexMatch match=(RegexMatch)iterator.next();
                           if(match.range().first>startIndex){
                              segments.add(new Text(event.substring(startIndex,match.range().first)));
                           }
                           Text open=new Text("[");
                           Object redactionKeys=ToolRegistry.redactionKeys;
                           MutableCollectionExtensions.addAll(segments,ListFactory.of(new Part[]{open,AppUtils.createKeyedEntry("chat.facts.redacted."+MapExtensions.getValue(((GroupList)match.groupValues()).get(1),(Map)redactionKeys)),new Text("]")}));
                           startIndex=match.range().last+1;
                        }
                        if(startIndex<event.length()){
                           segments.add(new Text(event.substring(startIndex)));
                        }
                        rows.add(new Join("",segments));
                     }
                     tail=new Join("\n",rows);
                  }
               }
               if(live){
                  Words verb2=FactFormatter.labelFact(label,"chat.facts.waitingFor","chat.facts.waitingForTask");
                  long seconds=(startedAt==null)?0L:Math.max(0L,(long)Math.floor((nowMs-startedAt.doubleValue())/1000));
                  Words elapsedNote=AppUtils.createKeyedEntry("chat.facts.seconds",new LocalizedString("s",AppUtils.wrapStringValue(String.valueOf(seconds))));
                  wait=new WaitLine(true,true,verb2,elapsedNote,tail);
               }else if(waitInfo!=null){
                  String outcome=BridgeHelpers.optString("outcome",waitInfo);
                  if(outcome!=null){
                     double endMs=(completedAt!=null)?completedAt.doubleValue():nowMs;
                     LocalizedString after=new LocalizedString("s",AppUtils.wrapStringValue(String.valueOf((startedAt==null)?0L:Math.max(0L,(long)Math.floor((endMs-startedAt.doubleValue())/1000)))));
                     switch(outcome){
                        case "timeout":
                           if(BridgeHelpers.optBooleanTrue("newOutput",waitInfo)){
                              linesNote=AppUtils.createKeyedEntry("chat.facts.stillRunningAfter",after);
                              break;
                           }
                           linesNote=AppUtils.createKeyedEntry("chat.facts.timeoutNoOutput");
                           break;
                        case "interrupted_by_person":
                           linesNote=AppUtils.createKeyedEntry("chat.facts.interruptedByPerson",after);
                           break;
                        case "task_ended":
                           {
                              Number exitCode=BridgeHelpers.optDouble("exitCode",waitInfo);
                              if(exitCode!=null){
                                 linesNote=AppUtils.createKeyedEntry("chat.facts.endedWithCode",new LocalizedString("code",BridgeHelpers.numberToJson(exitCode.doubleValue())));
                                 break;
                              }
                              linesNote=AppUtils.createKeyedEntry("chat.facts.ended");
                              break;
                           }
                        case "condition_met":
                           {
                              Number port=BridgeHelpers.optDouble("port",waitInfo);
                              if(port!=null){
                                 linesNote=AppUtils.createKeyedEntry("chat.facts.portOpenAfter",new LocalizedString("port",BridgeHelpers.numberToJson(port.doubleValue())),after);
                                 break;
                              }
                              String url=BridgeHelpers.optString("url",waitInfo);
                              if(url!=null){
                                 linesNote=AppUtils.createKeyedEntry("chat.facts.urlAnswersAfter",new LocalizedString("url",AppUtils.wrapStringValue(url)),after);
                                 break;
                              }
                              String until=BridgeHelpers.optString("until",waitInfo);
                              if(until!=null){
                                 linesNote=AppUtils.createKeyedEntry("chat.facts.textAppearedAfter",new LocalizedString("text",AppUtils.wrapStringValue(until)),after);
                              }else{
                                 linesNote=null;
                              }
                              if(linesNote==null){
                                 linesNote=AppUtils.createKeyedEntry("chat.facts.conditionMetAfter",after);
                              }
                              break;
                           }
                        default:
                           break;
                     }
                     Words verb2=FactFormatter.labelFact(label,"chat.facts.waited","chat.facts.waitedTask");
                     wait=new WaitLine(true,false,verb2,linesNote,tail);
                  }
               }
            }
         }
         if(wait!=null){
            Mark chrono=wait.stopwatch?new Mark("chrono","autre"):category1;
            Words words2=wait.verb;
            StepState status2=wait.live?StepState.RUNNING:state;
            Part detail2=wait.note;
            Part tail2=wait.tail;
            return new StepLine(chrono,words2,status2,null,null,detail2,tail2,0x18);
         }else{
            String intent=stripLeadingWord(stem,toolName);
            boolean sh=ToolRegistry.shellToolNames.contains(toolName.toLowerCase(Locale.ROOT));
            /* Object of the sentence: the stated intent, else a skill, fetched domain or quoted search. */
            Part target=null;
            if(intent!=null){
               target=new Text(intent);
            }else if(args!=null){
               if(toolName.equals("Skill")){
                  Object rawValue2=args.opt("name");
                  String str=(rawValue2 instanceof String)?(String)rawValue2:null;
                  if(str!=null&&str.length()==0){
                     str=null;
                  }
                  if(str!=null) target=skillLabel(str,has);
               }else if(toolName.equals("web_fetch")){
                  Object rawValue3=args.opt("urls");
                  JSONArray array=(rawValue3 instanceof JSONArray)?(JSONArray)rawValue3:null;
                  Iterable strings=null;
                  if(array!=null){
                     IndexRange indices=Formatting.createRangeUntil(0,array.length());
                     ArrayList destination=new ArrayList<>();
                     strings=destination;
                     Iterator it6=indices.iterator();
                     while(true){
                        IndexIterator indexIterator=(IndexIterator)it6;
                        if(!indexIterator.hasMore){
                           break;
                        }
                        Object opt=array.opt(indexIterator.nextInt());
                        String url=(opt instanceof String)?(String)opt:null;
                        if(url!=null){
                           destination.add(url);
                        }
                     }
                  }
                  Iterable urls=(strings==null)?EmptyResultFields.INSTANCE:strings;
                  ArrayList arrayList=new ArrayList<>();
                  for(Object element : urls){
                     if((trimInvisible((String)element)).length()>0){
                        arrayList.add(element);
                     }
                  }
                  String raw1=(String)CollectionQueries.firstOrNull(arrayList);
                  if(raw1!=null){
                     String raw2=trimInvisible(raw1);
                     RegexMatch m=urlPattern.find(raw2);
                     if(m!=null){
                        String domain=((String)((GroupList)m.groupValues()).get(1)).toLowerCase(Locale.ROOT);
                        raw2=DataObjectHelper.concat(StringExtensions.removePrefix(domain,"www."),StringExtensions.trimEnd((String)((GroupList)m.groupValues()).get(2),'/'));
                     }
                     if(arrayList.size()>1){
                        LocalizedString[] localizedStringArr4={new LocalizedString("domain",AppUtils.wrapStringValue(raw2)),new LocalizedString("n",BridgeHelpers.numberToJson(arrayList.size()-1))};
                        target=AppUtils.createKeyedEntry("chat.facts.domainAndOthers",localizedStringArr4);
                     }else{
                        target=new Text(raw2);
                     }
                  }
               }else if(toolName.equals("web_search")){
                  Object rawValue4=args.opt("query");
                  String value8=(rawValue4 instanceof String)?(String)rawValue4:null;
                  String query;
                  found:{
                     if(value8!=null){
                        query=StringExtensions.trim(value8).toString();
                        if(query.length()==0){
                           query=null;
                        }
                        if(query!=null){
                           break found;
                        }
                     }
                     Object rawValue6=args.opt("queries");
                     JSONArray array2=(rawValue6 instanceof JSONArray)?(JSONArray)rawValue6:null;
                     Object first=(array2!=null)?array2.opt(0):null;
                     query=(first instanceof String)?(String)first:null;
                  }
                  if(query!=null&&query.length()==0){
                     query=null;
                  }
                  if(query!=null){
                     LocalizedString[] localizedStringArr5={new LocalizedString("text",AppUtils.wrapStringValue(query))};
                     target=AppUtils.createKeyedEntry("common.quoted",localizedStringArr5);
                  }
               }
            }
            boolean fetchWithTarget=toolName.equals("web_fetch")&&target!=null;
            Trio parts;
            if(sh){
               /* Shell steps show the agent's description; a failed step or one without a
                * description falls back to the name of the first real command. */
               Object raw3c=null;
               if(args!=null){
                  raw3c=args.opt("description");
                  if(raw3c==null||raw3c.equals(JSONObject.NULL)){
                     raw3c=null;
                  }
                  if(raw3c==null){
                     raw3c=args.opt("brief");
                  }
               }
               String displayText=(raw3c instanceof String)?(String)raw3c:null;
               String desc=(displayText!=null)?trimInvisible(asciiWhitespacePattern.replace(displayText," ")):null;
               if(desc==null){
                  desc="";
               }
               if(desc.length()>0&&state!=StepState.ERROR){
                  Text text3=new Text(desc);
                  parts=new Trio(text3,null,null);
               }else{
                  Object command=(args!=null)?args.opt("command"):null;
                  if(command!=null&&!command.equals(JSONObject.NULL)){
                     intent=(command instanceof String)?(String)command:null;
                  }
                  if(desc.length()==0||state==StepState.ERROR){
                     desc=null;
                     if(intent!=null){
                        String string8=trimInvisible(StringExtensions.take(intent,1000));
                        if(string8.length()!=0){
                           Iterable p3=ConnectionStateHolder.split(logicalOperatorPattern,string8);
                           ArrayList arrayList5=new ArrayList<>(IterableExtensions.collectionSizeOrDefault(p3));
                           for(Object it9 : p3){
                              arrayList5.add(trimInvisible((String)it9));
                           }
                           /* Skip empty pieces and leading "cd" steps. */
                           String firstCommand=null;
                           for(Object element : arrayList5){
                              String it11=(String)element;
                              if((it11.length()>0)&&!commandPrefixPattern.matches(it11)){
                                 firstCommand=it11;
                                 break;
                              }
                           }
                           String firstCommand2=(firstCommand==null)?"":firstCommand;
                           /* Drop ‹…› spans and environment assignments before taking the executable. */
                           String d4=bracketedPattern.replace(firstCommand2,"");
                           Iterable p6=ConnectionStateHolder.split(whitespacePattern,d4);
                           ArrayList parts2=new ArrayList<>();
                           for(Object token : p6){
                              if(!envAssignmentPattern.matches((String)token)){
                                 parts2.add(token);
                              }
                           }
                           String first=(String)CollectionQueries.firstOrNull(parts2);
                           if(first!=null){
                              pathText=first;
                           }
                           if(pathText.length()!=0&&!StringExtensions.contains(pathText,'‹')){
                              String name=pathText.substring(StringExtensions.lastIndexOf(pathText,'/',0,6)+1);
                              String second=(String)CollectionQueries.getOrNull(1,parts2);
                              desc=StringExtensions.take((second!=null&&toolNamePattern.matches(second))?name+" "+second:name,160);
                           }
                        }
                     }
                  }
                  ToolVerbSaid outcomeSummary=verbParts(toolName,statusText,(desc!=null)?new Text(desc):null,has);
                  parts=new Trio(outcomeSummary.verb,outcomeSummary.obj,outcomeSummary.meta);
               }
            }else{
               ToolVerbSaid outcomeSummary=verbParts(toolName,statusText,target,has);
               parts=new Trio(outcomeSummary.verb,outcomeSummary.obj,outcomeSummary.meta);
            }
            Part verb=(Part)parts.first;
            Part object=(Part)parts.second;
            Part summary=(Part)parts.third;
            Words duration=(sh&&!running&&startedAt!=null&&!Equality.isNaN(startedAt)&&completedAt!=null&&!Equality.isNaN(completedAt))?Formatting.durationWords(completedAt.doubleValue()-startedAt.doubleValue()):null;
            Text note2=null;
            if(running&&(startedAt!=null)){
               note2=new Text(Formatting.formatDuration(nowMs-startedAt));
            }
            Part bytesNote=(running&&writtenBytes!=null&&!Equality.isNaN(writtenBytes))?Formatting.formatByteCount(writtenBytes.doubleValue()):null;
            Part metaState=AppUtils.collapseOperations(" · ",ListBuilders.listOfNotNull(new Part[]{summary,note2,bytesNote,duration}));
            Part part5=(detail==null)?((state==StepState.DONE&&!fetchWithTarget)?FactFormatter.describe(toolName,meta,has):null):detail;
            return new StepLine(category1,verb,state,object,metaState,part5,null,0x40);
         }
      }
   }

   public static Part skillLabel(String id,Body has){
      if((Boolean)has.invoke("uxSkills.".concat(id))){
         return AppUtils.createKeyedEntry("uxSkills.".concat(id));
      }
      /* No translated label: turn the id into words and capitalise the first letter. */
      String spaced=StringExtensions.trim(separatorPattern.replace(id," ")).toString();
      String head=StringExtensions.take(spaced,1).toUpperCase(Locale.ROOT);
      String label=head.concat(StringExtensions.drop(spaced,1));
      return new Text(label);
   }

   public static ToolVerbSaid verbParts(String toolName,String status,Part object,Body has){
      if(object instanceof Text){
         String trimmed=StringExtensions.trim(((Text)object).text).toString();
         if(trimmed.length()==0){
            trimmed=null;
         }
         if(trimmed!=null){
            object=new Text(trimmed);
         }else{
            object=null;
         }
      }
      String lower=toolName.toLowerCase(Locale.ROOT);
      String stem=lower.substring(StringExtensions.lastIndexOf(lower,'.',0,6)+1);
      String verbKey="uxToolVerbs."+stem+"."+status;
      if(!(Boolean)has.invoke(verbKey)){
         verbKey="uxSkillVerbs."+stem+"."+status;
      }
      if(!(Boolean)has.invoke(verbKey)){
         return new ToolVerbSaid(AppUtils.createKeyedEntry((String)MapExtensions.getValue(status,(Map)ToolRegistry.liveWorkFallbackKeys)),null,object,2);
      }
      /* An "…Of" form takes the object into the verb itself. */
      if(object!=null&&(Boolean)has.invoke(verbKey+"Of")){
         return new ToolVerbSaid(AppUtils.createKeyedEntry(DataObjectHelper.concat(verbKey,"Of")),object,null,4);
      }
      return new ToolVerbSaid(AppUtils.createKeyedEntry(verbKey),null,object,2);
   }
}
